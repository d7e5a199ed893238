/*
 * Lists one party's purchase invoices: initArgs reads ledger_id from the arguments, and each load
 * asks Purchase_Loader for the current page filtered by that ledger.
 */
package px.pubapp.app.pos.purchase.ui;

import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.pos.db.Purchase_Loader;
import px.pubapp.app.pos.reports.ui.InvoiceList;

public class Purchase_ByParty extends InvoiceList {

    /**
     * A missing ledger_id argument leaves this at 0, since Bundle.getLong defaults to 0.
     */
    long ledgerId;

    @Override
    public void initArgs() {
        getLedgerId();
    }

    private void getLedgerId(){
        ledgerId = getArguments().getLong("ledger_id");
    }

    @Override
    public void loadData() {
        super.loadData();
        new Purchase_Loader(getActivity())
                .setPage(getPage())
                .setLedger(ledgerId)
                .byParty(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase");
    }
}
