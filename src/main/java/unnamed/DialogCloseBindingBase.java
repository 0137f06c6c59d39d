package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog title with a close button (element_dialog_title): the divider under the
 * title and the root frame.
 */
public abstract class DialogCloseBindingBase extends ViewDataBinding {
    @NonNull
    public final View dividerTop;
    @NonNull
    public final FrameLayout container;

    public DialogCloseBindingBase(DataBindingComponent component, View root, View dividerTop, FrameLayout container) {
        super(component, root, 0);
        this.dividerTop = dividerTop;
        this.container = container;
    }
}
