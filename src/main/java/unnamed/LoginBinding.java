/*
 * Holds direct references to the views of the legacy sign-in layout. A subclass must pass in each
 * view, since the class is abstract, and the fields are fixed once the constructor finishes.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the legacy sign-in layout (activity_login): the next button with its spinner and
 * container, the login container, the content container and the sheet that slides in.
 */
public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final FrameLayout flLoginContainer;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ConstraintLayout nextButtonContainer;
    @NonNull
    public final View contentContainer;
    @NonNull
    public final View loginSheet;

    /**
     * The views arrive already resolved; the constructor only stores them and does no lookup of
     * its own.
     */
    public LoginBinding(DataBindingComponent bindingComponent, View root, ProgressBar progress, Button nextButton, FrameLayout flLoginContainer, FrameLayout rootLayout, ConstraintLayout nextButtonContainer, View contentContainer, View loginSheet) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields, so no
        // field change ever triggers a rebind.
        super(bindingComponent, root, 0);
        this.progress = progress;
        this.nextButton = nextButton;
        this.flLoginContainer = flLoginContainer;
        this.rootLayout = rootLayout;
        this.nextButtonContainer = nextButtonContainer;
        this.contentContainer = contentContainer;
        this.loginSheet = loginSheet;
    }
}
