/*
 * Invoice list of sales for one ledger. initArgs reads "ledger_id" from the fragment arguments,
 * and loadData passes it with the current page to Sale_Loader.
 */
package px.pubapp.app.pos.sale.ui;

import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.pos.db.Sale_Loader;
import px.pubapp.app.pos.reports.ui.InvoiceList;

public class Sale_ByParty extends InvoiceList {

    long ledgerId;

    @Override
    public void initArgs() {
        // If the key is absent, getLong returns 0, and that 0 is what gets sent as the ledger.
        ledgerId = getArguments().getLong("ledger_id");
    }

    @Override
    public void loadData() {
        super.loadData();

        new Sale_Loader(getActivity())
                .setPage(getPage())
                .setLedger(ledgerId)
                .byParty(this);
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sales");
    }
}
