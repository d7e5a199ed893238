/*
 * Parses a fetch answer into invoice lines. Unless success is above 0, as with the "" of a failed
 * post, the list is empty.
 */
package px.pubapp.app.pos.db;

import com.dordatix.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.pubapp.app.utils.models.pos.InvVoucher;

public class J_Voucher {

    String jsonResp;

    public J_Voucher(String jsonResp) {
        this.jsonResp = jsonResp;
    }

    public ArrayList<InvVoucher> getList() {
        JParser<InvVoucher> jParser = new JParser<>(InvVoucher.class)
                .setString(jsonResp);
        return jParser.getIntSuccess() > 0 ? jParser.getList() : new ArrayList<>();
    }
}
