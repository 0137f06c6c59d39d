/*
 * Binds the permit purchase confirmation dialog. mapBindings resolves three slots from the include
 * table, and the constructor keeps the message and the included title binding. Invalidation, the
 * pending check, execution and the lifecycle owner all act on this binding's own dirty flag first
 * and are then passed on to the title. The dialog's only input is setFragment, which hands the
 * fragment to the title bar as its presenter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of dialog_confirm_permit_purchase: slot 0 is the root LinearLayout, slot 1 the included
 * dialog title and slot 2 the message. PermitConfirmDialogFragment (its ConfirmPermitPurchaseBinding) sets itself as
 * the title's fragment.
 */
public final class DialogConfirmPermitPurchaseBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public final TextView message;
    public final PresenterToolbarView includedBinding;
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[] {"element_bind_dialog_title_v2"}, new int[] {1}, new int[] {R.layout.element_bind_dialog_title_v2});
    }

    public DialogConfirmPermitPurchaseBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includes, null));
    }

    private DialogConfirmPermitPurchaseBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1);
        this.message = (TextView) bindings[2];
        this.includedBinding = (PresenterToolbarView) bindings[1];
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding binds no view of its own, so its only work is to flush the included title's
        // pending bindings.
        this.includedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts, so a clean parent still reports true while the
        // title needs a rebind.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The title is invalidated too, so a full rebind refreshes both the dialog and the title.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed on so that the included title runs under the same lifecycle owner as
        // the dialog.
        this.includedBinding.setLifecycleOwner(owner);
    }

    /**
     * The dialog titles the included title bar.
     */
    public final void setFragment(PermitConfirmDialogFragment fragment) {
        this.includedBinding.bindPresenter(fragment);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; the fragment arrives only through setFragment.
        return false;
    }
}
