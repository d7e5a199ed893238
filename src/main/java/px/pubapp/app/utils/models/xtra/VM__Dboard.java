/*
 * Holds one integer LiveData in a ViewModel, so it outlives configuration changes.
 */
package px.pubapp.app.utils.models.xtra;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VM__Dboard extends ViewModel {

    MutableLiveData<Integer> dboardObserver = new MutableLiveData<>();

    public MutableLiveData<Integer> getItemObserver() {
        // The field starts initialized, so only a field reset to null leads here; otherwise the
        // value stays null until set.
        if (dboardObserver == null) {
            dboardObserver = new MutableLiveData<>();
            dboardObserver.setValue(0);
        }

        return dboardObserver;
    }
}
