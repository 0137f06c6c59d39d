/*
 * Holds the marketing consent layout's views and a slot for its view model, on top of
 * ViewDataBinding. A concrete subclass finds the views in the inflated root and passes them to the
 * constructor. The constructor hands the root and the observed-field count to the base class. The
 * view model is assigned after construction.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.quarotro.android.commonregflow.marketingconsent.MarketingConsentViewModel;

/**
 * Data binding for fragment_marketing_consent: the consent checkbox, close and next buttons, the
 * email field and its layout, the scroll view and the two texts; eight observed view-model fields.
 */
public abstract class MarketingConsentBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox consentCheckBox;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Starts null because the constructor never sets it, so anything reading it before the view
     * model is assigned sees null.
     */
    @Nullable
    public MarketingConsentViewModel viewModel;

    public MarketingConsentBindingBase(DataBindingComponent component, View root, CheckBox consentCheckBox,
            ImageView closeButton, Button nextButton, TextInputEditText emailEditText, NestedScrollView scrollView,
            TextInputLayout emailInputLayout, TextView titleText, TextView subtitleText) {
        // The 8 sizes ViewDataBinding's table of observed fields, so observed field ids must stay
        // within 0 to 7; adding an observed field means raising this count.
        super(component, root, 8);
        this.consentCheckBox = consentCheckBox;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.emailEditText = emailEditText;
        this.scrollView = scrollView;
        this.emailInputLayout = emailInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
