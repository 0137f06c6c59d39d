/*
 * Exposes the button bar's separator view, which DialogButtonBarBindingImpl passes in from slot 1;
 * the alert binding holds this binding as buttonBar.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_button_bar, included in dialog_alert_basic as buttonBar.
 */
public abstract class DialogButtonBarBinding extends ViewDataBinding {
    public final View separator;

    protected DialogButtonBarBinding(Object bindingComponent, View root, int localFieldCount, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
    }
}
