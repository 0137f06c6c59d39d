/*
 * Inflates the forgot-licence-plate layout through ViewDataBinding and keeps a reference to the
 * page's view model, which callers assign after inflation.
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
 * Data binding of mfv_fragment_forgot_licence_plate, bound to its page's view model.
 */
public abstract class MfvForgotLicencePlateBinding extends ViewDataBinding {
    public MfvViewModel3 viewModel;

    public MfvForgotLicencePlateBinding(DataBindingComponent component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    /**
     * Only assigns the field. It sends no change notification and requests no rebind.
     */
    public void setViewModel(MfvViewModel3 value) {
        this.viewModel = value;
    }

    @NonNull
    public static MfvForgotLicencePlateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the inflated view is not
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mfv_fragment_forgot_licence_plate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
