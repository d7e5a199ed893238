/*
 * Loads the purchase party list: after PartyList's load step, Purchase_SumLoader's partyList call
 * is made for the current page.
 */
package px.pubapp.app.pos.purchase.ui;

import px.pubapp.app.pos.db.Purchase_SumLoader;
import px.pubapp.app.pos.reports.ui.PartyList;

public class Purchase_PartyList extends PartyList {

    @Override
    public void loadData() {
        super.loadData();
        new Purchase_SumLoader(getActivity())
                .setPage(getPage())
                .partyList(this);
    }
}
