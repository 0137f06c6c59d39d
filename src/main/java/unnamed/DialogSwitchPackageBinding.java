package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_switch_package: the description, the two action texts and the terms text of
 * the package-switch dialog, with the dialog fragment as its one variable.
 */
public final class DialogSwitchPackageBinding extends ViewDataBinding {
    /**
     * Layout view ids mapped to their binding indexes 1 to 4; the root is index 0 by its layout
     * tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final TextView termsText;

    public final TextView moreInfoText;
    /**
     * Null until setFragment is called.
     */
    public SwitchPackageDialogFragment fragment;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.description_text, 1);
        VIEW_IDS.put(R.id.first_action_text, 2);
        VIEW_IDS.put(R.id.second_action_text, 3);
        VIEW_IDS.put(R.id.terms_text, 4);
        VIEW_IDS.put(R.id.more_info_text, 5);
    }

    public DialogSwitchPackageBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private DialogSwitchPackageBinding(DataBindingComponent component, View view, Object[] bound) {
        super(component, view, 0);
        this.rootView = (LinearLayout) bound[0];
        this.descriptionText = (TextView) bound[1];
        this.firstActionText = (TextView) bound[2];
        this.secondActionText = (TextView) bound[3];
        this.termsText = (TextView) bound[4];
        this.moreInfoText = (TextView) bound[5];
        dirtyFlags = -1L;
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the dialog fragment and schedules a rebind.
     */
    public final void setFragment(SwitchPackageDialogFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    // No view reads the fragment, so only the pending state is cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is accepted.
        if (variable instanceof SwitchPackageDialogFragment) {
            setFragment((SwitchPackageDialogFragment) variable);
            return true;
        }
        return false;
    }
}
