/*
 * Invoice list of sales within a time range. initArgs reads the range from the fragment arguments,
 * and loadData then asks Sale_Loader for the current page within that range.
 */
package px.pubapp.app.pos.sale.ui;

import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.pos.db.Sale_Loader;
import px.pubapp.app.pos.reports.ui.InvoiceList;

public class Sale_ByDate extends InvoiceList {

    long dateFrom;
    long dateTo;

    @Override
    public void initArgs() {
        // The fragment must be created with an arguments Bundle. A missing key yields 0 from
        // getLong.
        dateFrom = getArguments().getLong("date_from");
        dateTo = getArguments().getLong("date_to");
    }

    @Override
    public void loadData() {
        super.loadData();

        new Sale_Loader(getActivity())
                .setPage(getPage())
                .setDuration(dateFrom, dateTo)
                .byDate(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sales");
    }
}
