/*
 * Data binding for the license plate verification screen. It holds the plate input field, its
 * layout, the error text and the verify button, plus the view model that concrete subclasses
 * receive through setViewModel. The static inflate method builds a binding from the
 * mfv_fragment_verification layout using the default binding component.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MfvVerificationBinding extends ViewDataBinding {
    public static final int DEFAULT_MODE;
    public net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationViewModel viewModel;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextInputEditText licensePlateInput;
    @NonNull
    public final TextInputLayout licensePlateLayout;
    @NonNull
    public final ViewBindingBase verifyButton;

    static {
        // DEFAULT_MODE is assigned once here when the class loads and is 0 from then on.
        DEFAULT_MODE = 0;
    }

    public MfvVerificationBinding(DataBindingComponent component, View view, TextInputEditText licensePlateInput,
            ViewBindingBase verifyButton, TextInputLayout licensePlateLayout, TextView errorText) {
        // The 4 is the local field count that ViewDataBinding uses to size its table of observed
        // objects for this layout.
        super(component, view, 4);
        this.licensePlateInput = licensePlateInput;
        this.verifyButton = verifyButton;
        this.licensePlateLayout = licensePlateLayout;
        this.errorText = errorText;
    }

    public abstract void setViewModel(net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationViewModel value);

    @NonNull
    public static MfvVerificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout into root when attachToRoot is true, otherwise only uses root for
        // layout parameters; root may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mfv_fragment_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
