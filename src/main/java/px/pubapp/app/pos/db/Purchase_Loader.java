/*
 * Invoice pages fixed to the PURCHASE voucher type.
 */
package px.pubapp.app.pos.db;

import android.content.Context;

public class Purchase_Loader extends InvVch_Loader {

    public Purchase_Loader(Context context) {
        super(context, "PURCHASE");
    }
}
