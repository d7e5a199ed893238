/*
 * Sale party list. After the parent's loadData, it asks Sale_SumLoader for the current page of the
 * party list and delivers it back to this list.
 */
package px.pubapp.app.pos.sale.ui;

import px.pubapp.app.pos.db.Sale_SumLoader;
import px.pubapp.app.pos.reports.ui.PartyList;

public class Sale_PartyList extends PartyList {
    @Override
    public void loadData() {
        super.loadData();

        new Sale_SumLoader(getActivity())
                .setPage(getPage())
                .partyList(this);
    }
}
