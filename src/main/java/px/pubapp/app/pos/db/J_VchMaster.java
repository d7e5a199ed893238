/*
 * Parses a fetch answer into VoucherMaster objects, reparsing the text on every call. Unless
 * success is above 0, which includes empty or invalid text, it returns a new empty VoucherMaster
 * or an empty list rather than null.
 */
package px.pubapp.app.pos.db;

import com.dordatix.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.pubapp.app.utils.models.pos.VoucherMaster;

public class J_VchMaster {

    String jsonResp;

    public J_VchMaster(String jsonResp) {
        this.jsonResp = jsonResp;
    }

    public VoucherMaster getModel() {
        JParser<VoucherMaster> jParser = new JParser<>(VoucherMaster.class)
                .setString(jsonResp);
        return jParser.getIntSuccess() > 0 ? jParser.getModel() : new VoucherMaster();
    }

    public ArrayList<VoucherMaster> getList() {
        JParser<VoucherMaster> jParser = new JParser<>(VoucherMaster.class)
                .setString(jsonResp);
        return jParser.getIntSuccess() > 0 ? jParser.getList() : new ArrayList<>();
    }
}
