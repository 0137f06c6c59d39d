/*
 * Holds the alert dialog's views for code that inflates it; DialogAlertBasicBindingImpl takes them
 * from the mapped layout slots and passes them to the protected constructor, which sets each final
 * field once.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_alert_basic: the checkbox, the message and the included button bar.
 */
public abstract class DialogAlertBasicBinding extends ViewDataBinding {
    public final DialogButtonBarBinding buttonBar;
    public final CheckBox checkbox;
    public final TextView message;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the Impl passes 1.
     */
    protected DialogAlertBasicBinding(Object bindingComponent, View root, int localFieldCount, DialogButtonBarBinding buttonBar, CheckBox checkbox, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBar = buttonBar;
        this.checkbox = checkbox;
        this.message = message;
    }
}
