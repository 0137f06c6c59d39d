/*
 * Abstract data-binding base for the update-phone screen. It exposes the send button, the phone
 * input, the container and two text views as non-null final fields, and holds an optional fragment
 * and view model. Subclasses implement the two setters, which fill mFragment and mViewModel. The
 * getters return whatever those setters stored, and null before either is called.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UpdatePhoneFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button sendCodeButton;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;

    @Nullable
    protected UpdatePhoneFragment mFragment;

    @Nullable
    protected ParkingSessionViewModel mViewModel;

    public UpdatePhoneFragmentBinding(DataBindingComponent bindingComponent, View root, Button sendCodeButton, EditText phoneInput, ConstraintLayout container, TextView errorText, TextView hintText) {
        // The 0 passed to the superclass is the count of observable local fields, so this binding
        // registers none of its own.
        super(bindingComponent, root, 0);
        this.sendCodeButton = sendCodeButton;
        this.phoneInput = phoneInput;
        this.container = container;
        this.errorText = errorText;
        this.hintText = hintText;
    }

    /**
     * The implementing subclass is expected to store the argument in mFragment, and getFragment
     * only returns that field.
     */
    public abstract void setFragment(@Nullable UpdatePhoneFragment fragment);

    public abstract void setViewModel(@Nullable ParkingSessionViewModel viewModel);

    @Nullable
    public UpdatePhoneFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public ParkingSessionViewModel getViewModel() {
        return mViewModel;
    }
}
