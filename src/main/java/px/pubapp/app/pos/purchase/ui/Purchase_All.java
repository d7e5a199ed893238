/*
 * Lists all purchase invoices: each load runs the InvoiceList load step, then asks Purchase_Loader
 * for the current page, passing this fragment to its all call.
 */
package px.pubapp.app.pos.purchase.ui;

import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.pos.db.Purchase_Loader;
import px.pubapp.app.pos.reports.ui.InvoiceList;

public class Purchase_All extends InvoiceList {

    @Override
    public void loadData() {
        super.loadData();
        new Purchase_Loader(getActivity())
                .setPage(getPage())
                .all(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase");
    }
}
