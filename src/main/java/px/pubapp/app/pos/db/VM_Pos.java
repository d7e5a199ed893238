package px.pubapp.app.pos.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import px.pubapp.app.utils.models.pos.VoucherMaster;

/**
 * Holds the voucher that a list hands to the detail screen.
 */
public class VM_Pos extends ViewModel {

    /**
     * Lives as long as the ViewModel, so the chosen voucher survives a configuration change.
     */
    MutableLiveData<VoucherMaster> vchMaster = new MutableLiveData<>();

    public MutableLiveData<VoucherMaster> getVchMaster() {
        return vchMaster;
    }
}
