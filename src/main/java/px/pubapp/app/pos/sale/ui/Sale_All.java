/*
 * Invoice list of all sales. loadData runs the parent's setup, then asks Sale_Loader for the
 * current page and passes this list in to receive the result.
 */
package px.pubapp.app.pos.sale.ui;

import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.pos.db.Sale_Loader;
import px.pubapp.app.pos.reports.ui.InvoiceList;

public class Sale_All extends InvoiceList {

    @Override
    public void loadData() {
        super.loadData();

        new Sale_Loader(getActivity())
                .setPage(getPage())
                .all(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sales");
    }
}
