/*
 * Abstract data-binding class that keeps a typed reference to a FrameLayout named blocker
 * alongside the bound root view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout blocker;

    public FrameLayoutBinding(DataBindingComponent component, View view, FrameLayout blocker) {
        // The trailing 0 is the local field count passed to ViewDataBinding, so this binding
        // observes no fields.
        super(component, view, 0);
        this.blocker = blocker;
    }
}
