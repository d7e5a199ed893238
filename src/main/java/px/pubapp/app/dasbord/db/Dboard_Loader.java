/*
 * Stores the Context and dashboard view model passed to its constructor in two package-visible
 * fields.
 */
package px.pubapp.app.dasbord.db;

import android.content.Context;

import px.pubapp.app.utils.models.xtra.VM__Dboard;

public class Dboard_Loader {

    Context context;
    VM__Dboard observer;

    public Dboard_Loader(Context context, VM__Dboard vm__dboard) {
        this.context = context;
        this.observer = vm__dboard;
    }
}
