package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment;
import net.quarotro.android.utils.VerificationCodeEditText;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for the legacy verification code screen; all view fields are set once in the
 * constructor and never null.
 */
public abstract class LegacyVerificationBinding extends DataBindingBase {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final VerificationCodeEditText codeInput;
    /**
     * View model and fragment are bound later through the abstract setters and stay null until
     * then.
     */
    public ParkingVerificationCodeViewModel viewModel;
    @NonNull
    public final AppCompatImageButton closeButton;
    public LegacyVerificationCodeFragment fragment;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView resendText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView titleText;

    public LegacyVerificationBinding(DataBindingComponent bindingComponent, View view, ProgressBar progressBar, Button confirmButton, VerificationCodeEditText codeInput, AppCompatImageButton closeButton, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView hintText, TextView errorText, TextView resendText, TextView timerText, CardView cardView, TextView footerText) {
        // The zero passed up is the count of observable fields this binding tracks.
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.confirmButton = confirmButton;
        this.codeInput = codeInput;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.resendText = resendText;
        this.timerText = timerText;
        this.cardView = cardView;
        this.footerText = footerText;
    }

    /**
     * Implemented by the generated binding to store the fragment and refresh dependent bindings.
     */
    public abstract void bindFragment(LegacyVerificationCodeFragment legacyVerificationCodeFragment);

    public abstract void bindViewModel(ParkingVerificationCodeViewModel parkingVerificationCodeViewModel);
}
