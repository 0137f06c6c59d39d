package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A view binding that exposes a FrameLayout blocker.
 */
public abstract class FrameLayoutBinding extends BaseViewHolder {

    @NonNull
    public final FrameLayout blocker;

    public FrameLayoutBinding(BindingComponent component, View view, FrameLayout blocker) {
        // The base class is always given 0 as its third argument.
        super(component, view, 0);
        this.blocker = blocker;
    }
}
