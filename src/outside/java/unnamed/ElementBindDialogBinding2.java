/*
 * Binds a dialog layout whose title lives in an included toolbar binding. A long of dirty bits
 * records what changed: 1 for the toolbar, 2 for the view model and 4 for a full invalidation.
 * Setters and change callbacks set these bits under the object's lock. executeBindings consumes
 * them to decide whether to rebind the toolbar title.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ElementBindDialogBinding2 extends ElementBindDialogBinding {
    public static final ViewDataBinding.IncludedLayouts VIEW_IDS = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray ID_TO_RES;
    public long dirtyFlags;

    static {
        // Declares the pink title layout as the include at index 1, beside the content text at
        // index 2 and the checkbox at index 3.
        VIEW_IDS.setIncludes(new String[]{"element_bind_dialog_title_v2_pink"}, new int[]{1},
                new int[]{LayoutResources.element_bind_dialog_title_v2_pink});
        ID_TO_RES = new SparseIntArray();
        ID_TO_RES.put(IdResources.tv_content, 2);
        ID_TO_RES.put(IdResources.cb_do_not_show, 3);
    }

    public ElementBindDialogBinding2(DataBindingComponent bindingComponent, View root, CheckBox cbDoNotShow,
            TextView tvContent, ToolbarViewHolder toolbar) {
        super(bindingComponent, root, cbDoNotShow, tvContent, toolbar);
    }

    @Override
    public final boolean acceptsVariable(Object obj) {
        return false;
    }

    @Override
    public final void setViewModel(net.quarotro.android.mvp.fragments.DialogContract.Titled viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed. notifyPropertyChanged and requestRebind then
            // schedule a pass that will see it.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        net.quarotro.android.mvp.fragments.DialogContract.Titled viewModel = this.viewModel;
        // Mask 6 covers bits 2 and 4. After setViewModel the flags are 2, and 2 & 6 = 2, so the
        // title is rebound. After only a toolbar change they are 1, and 1 & 6 = 0, so it is not.
        if ((dirtyFlagsLocal & 6L) != 0L) {
            toolbar.bindTitle(viewModel);
        }
        // The toolbar's own pending bindings run on every pass, whatever the flags.
        toolbar.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any other bits; because 4 falls within mask 6, the next pass
            // rebinds the title.
            this.dirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only local field 0, the observed toolbar, is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarViewHolder) obj, fieldId);
    }

    private boolean onChangeToolbar(ToolbarViewHolder toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes hasPendingBindings return true but lies outside mask 6, so it refreshes
            // only the toolbar's own bindings.
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
