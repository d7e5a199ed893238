/*
 * Invoice sums fixed to the PURCHASE voucher type.
 */
package px.pubapp.app.pos.db;

import android.content.Context;

public class Purchase_SumLoader extends InvVch_SumLoader {

    public Purchase_SumLoader(Context context) {
        super(context, "PURCHASE");
    }
}
