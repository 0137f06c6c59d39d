/*
 * Inflates the MFV container layout through ViewDataBinding and keeps the multifactor verification
 * view model, which callers set after inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of mfv_fragment_container, bound to its page's view model.
 */
public abstract class MfvFragmentContainerBinding extends ViewDataBinding {
    public MultifactorVerificationViewModel viewModel;

    public MfvFragmentContainerBinding(DataBindingComponent component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    /**
     * Stores the reference only. Nothing here notifies observers or schedules a rebind of the
     * views.
     */
    public void setViewModel(MultifactorVerificationViewModel value) {
        this.viewModel = value;
    }

    @NonNull
    public static MfvFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned binding is built for this layout with the default component; root is only
        // attached to when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mfv_fragment_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
