/*
 * Invoice pages fixed to the SALE voucher type.
 */
package px.pubapp.app.pos.db;

import android.content.Context;

public class Sale_Loader extends InvVch_Loader {

    public Sale_Loader(Context context) {
        super(context, "SALE");
    }
}
