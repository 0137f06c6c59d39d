/*
 * Holds the seven views of the signup welcome layout as final public fields, so callers reach them
 * without lookups. The class is abstract: a subclass maps the inflated layout to views and passes
 * each one into the constructor, which stores it as given.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the signup welcome step (fragment_signup_welcome): header, info content with its
 * loading spinner, terms text, and the submit button with its progress spinner.
 */
public abstract class FragmentSignupWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ProgressBar infoLoading;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ProgressBar progress;

    public FragmentSignupWelcomeBinding(DataBindingComponent component, View root, TextView header, LinearLayout content, TextView infoText, ProgressBar infoLoading, TextView termsText, Button submitButton, ProgressBar progress) {
        // Zero observable local fields, so the base class registers no field listeners for this
        // layout.
        super(component, root, 0);
        this.header = header;
        this.content = content;
        this.infoText = infoText;
        this.infoLoading = infoLoading;
        this.termsText = termsText;
        this.submitButton = submitButton;
        this.progress = progress;
    }
}
