package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout dialog_alert_basic, which the common data-binding mapper builds: slot 0 is the
 * root, slot 1 the included dialog_button_bar, slot 2 the message and slot 3 the checkbox. No
 * variables are bound.
 */
public class DialogAlertBasicBindingImpl extends DialogAlertBasicBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[] {"dialog_button_bar"}, new int[] {1}, new int[] {R.layout.dialog_button_bar});
        VIEWS_WITH_IDS.put(R.id.message, 2);
        VIEWS_WITH_IDS.put(R.id.checkbox, 3);
    }

    public DialogAlertBasicBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The included title layout comes back as its own binding in slot 1, which is why
        // INCLUDES is passed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogAlertBasicBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (DialogButtonBarBinding) bindings[1], (CheckBox) bindings[3], (TextView) bindings[2]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The included binding must know its parent so changes inside it reach the outer binding.
        setContainedBinding(buttonBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
