/*
 * Keeps the FrameLayout that a subclass receives at inflation, with no observed fields behind it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_update_phone: the frame the update-phone fragment is added to.
 */
public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityUpdatePhoneBinding(DataBindingComponent component, View view, FrameLayout fragmentContainer) {
        // The 0 is the observed-field count, so nothing here ever schedules a rebind on its own.
        super(component, view, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
