/*
 * Holds the root ConstraintLayout that a subclass receives at inflation, and observes no fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_message_center: the root container the message fragments are placed in.
 */
public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootContainer;

    public ActivityMessageCenterBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootContainer) {
        // The 0 is the count of observed fields, so no field change can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.rootContainer = rootContainer;
    }
}
