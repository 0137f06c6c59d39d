/*
 * Inflates the MFV login layout with ViewDataBinding and holds the login page's view model, set by
 * callers after inflation.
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
 * Data binding of mfv_fragment_login, bound to its page's view model.
 */
public abstract class MfvFragmentLoginBinding extends ViewDataBinding {
    public MfvViewModel viewModel;

    public MfvFragmentLoginBinding(DataBindingComponent component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    /**
     * Only assigns the field; it does not notify listeners or request a rebind.
     */
    public void setViewModel(MfvViewModel value) {
        this.viewModel = value;
    }

    @NonNull
    public static MfvFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default binding component is used; attachToRoot decides whether the view joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mfv_fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
