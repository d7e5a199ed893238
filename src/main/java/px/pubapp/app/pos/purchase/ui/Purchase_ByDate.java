/*
 * Lists purchase invoices in a date range read from the fragment's arguments, asking
 * Purchase_Loader for the current page with that range after InvoiceList's own load step.
 */
package px.pubapp.app.pos.purchase.ui;

import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.pos.db.Purchase_Loader;
import px.pubapp.app.pos.reports.ui.InvoiceList;

public class Purchase_ByDate extends InvoiceList {

    /**
     * Set by initArgs from the date_from and date_to longs; Bundle.getLong gives 0 for a missing
     * key.
     */
    long dateFrom, dateTo;

    @Override
    public void initArgs() {
        splitArgs();
    }

    private void splitArgs() {
        dateFrom = getArguments().getLong("date_from");
        dateTo = getArguments().getLong("date_to");
    }

    @Override
    public void loadData() {
        super.loadData();
        new Purchase_Loader(getActivity())
                .setPage(getPage())
                .setDuration(dateFrom, dateTo)
                .byDate(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase");
    }
}
