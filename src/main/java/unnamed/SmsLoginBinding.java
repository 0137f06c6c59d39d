/*
 * Holds the views of a data-binding layout as final fields set once in the constructor, next to
 * one mutable activity field. A concrete subclass implements the abstract bindState, so the
 * activity is the only value supplied after construction rather than passed in with the views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.quarotro.android.login.SmsVerifiedActivity;

/**
 * Binding of the SMS sign-in layout (activity_sms_login): the next and done buttons with the
 * button spinner, the logo, the version text and the progress overlay. The activity is supplied
 * afterwards through bindState.
 */
public abstract class SmsLoginBinding extends ViewDataBinding {
    /**
     * This is the button spinner, distinct from progressOverlay below. Both are ProgressBars, so
     * mixing them up still compiles.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final Button nextButton;
    /**
     * outerContainer and rootLayout are both FrameLayouts; only the constructor's argument order
     * tells them apart.
     */
    @NonNull
    public final FrameLayout outerContainer;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ConstraintLayout nextButtonContainer;
    @NonNull
    public final ProgressBar progressOverlay;
    @NonNull
    public final TextView versionText;
    /**
     * Typed as a plain View, so callers get only generic properties such as visibility or
     * background.
     */
    @NonNull
    public final View navigationBarBackground;
    /**
     * Stays null until bindState is called.
     */
    public SmsVerifiedActivity activity;

    /**
     * Arguments must keep this order, because same-typed neighbours (two Buttons, two
     * FrameLayouts, two ProgressBars) would be swapped without a compile error.
     */
    public SmsLoginBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, Button doneButton, Button nextButton, FrameLayout outerContainer, FrameLayout rootLayout, ImageView logoView, ConstraintLayout nextButtonContainer, ProgressBar progressOverlay, TextView versionText, View navigationBarBackground) {
        // The 0 means there are no observable fields for ViewDataBinding to track.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.doneButton = doneButton;
        this.nextButton = nextButton;
        this.outerContainer = outerContainer;
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.nextButtonContainer = nextButtonContainer;
        this.progressOverlay = progressOverlay;
        this.versionText = versionText;
        this.navigationBarBackground = navigationBarBackground;
    }

    /**
     * The activity arrives here, after construction, not through the constructor with the views.
     */
    public abstract void bindState(SmsVerifiedActivity activity);
}
