/*
 * Invoice sums fixed to the SALE voucher type.
 */
package px.pubapp.app.pos.db;

import android.content.Context;

public class Sale_SumLoader extends InvVch_SumLoader {

    public Sale_SumLoader(Context context) {
        super(context, "SALE");
    }
}
