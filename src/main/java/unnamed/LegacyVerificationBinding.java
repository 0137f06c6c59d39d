/*
 * Data binding base for the legacy verification code screen. It keeps references to the inflated
 * layout's views: the code input, the continue button with its progress bar and container, the
 * close button, the warning card with its timer, and text views for errors, resending, reminders
 * and secondary actions. It also keeps the bound fragment and view model. The constructor stores
 * each view once, a concrete subclass supplies the two setters, and the getters read back the
 * protected fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment;
import net.quarotro.android.utils.VerificationCodeEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LegacyVerificationBinding extends ViewDataBinding {
    @NonNull
    public final Button continueButton;
    @NonNull
    public final VerificationCodeEditText codeInput;
    /**
     * Protected so a concrete subclass can assign it from setViewModel; until something assigns
     * it, the field is null.
     */
    @Nullable
    protected ParkingVerificationCodeViewModel mViewModel;
    @NonNull
    public final AppCompatImageButton closeButton;
    @Nullable
    protected LegacyVerificationCodeFragment mFragment;
    @NonNull
    public final CardView warningCard;
    @NonNull
    public final ConstraintLayout nextButtonContainer;
    @NonNull
    public final TextView txtResend;
    @NonNull
    public final TextView warningTimer;
    @NonNull
    public final TextView txtPhoneNumberReminder;
    @NonNull
    public final TextView txtSecondaryAction;
    @NonNull
    public final ProgressBar buttonProgress;
    @NonNull
    public final TextView txtHavePassword;
    @NonNull
    public final TextView txtVerifyPinDetails;
    @NonNull
    public final TextView txtError;

    public LegacyVerificationBinding(DataBindingComponent bindingComponent, View view, ProgressBar buttonProgress, Button continueButton, VerificationCodeEditText codeInput, AppCompatImageButton closeButton, ConstraintLayout nextButtonContainer, TextView txtError, TextView txtHavePassword, TextView txtPhoneNumberReminder, TextView txtResend, TextView txtSecondaryAction, TextView txtVerifyPinDetails, CardView warningCard, TextView warningTimer) {
        // The last argument is the local field count that ViewDataBinding tracks for observable
        // changes; zero means this base registers no observed local fields of its own.
        super(bindingComponent, view, 0);
        this.buttonProgress = buttonProgress;
        this.continueButton = continueButton;
        this.codeInput = codeInput;
        this.closeButton = closeButton;
        this.nextButtonContainer = nextButtonContainer;
        this.txtError = txtError;
        this.txtHavePassword = txtHavePassword;
        this.txtPhoneNumberReminder = txtPhoneNumberReminder;
        this.txtResend = txtResend;
        this.txtSecondaryAction = txtSecondaryAction;
        this.txtVerifyPinDetails = txtVerifyPinDetails;
        this.warningCard = warningCard;
        this.warningTimer = warningTimer;
    }

    /**
     * A concrete subclass implements this. getFragment reads mFragment, so an implementation that
     * never assigns that field leaves getFragment returning null.
     */
    public abstract void setFragment(@Nullable LegacyVerificationCodeFragment legacyVerificationCodeFragment);

    public abstract void setViewModel(@Nullable ParkingVerificationCodeViewModel parkingVerificationCodeViewModel);

    @Nullable
    public LegacyVerificationCodeFragment getFragment() {
        return mFragment;
    }

    /**
     * Returns whatever was last placed in mViewModel, or null if nothing was ever assigned.
     */
    @Nullable
    public ParkingVerificationCodeViewModel getViewModel() {
        return mViewModel;
    }
}
