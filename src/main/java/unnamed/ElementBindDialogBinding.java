/*
 * Data binding for a dialog layout made of a root linear layout, an included title and a list
 * view. Changes are recorded as bits in mDirtyFlags under the object's lock. executeBindings takes
 * and clears those bits, pushes the current selection into the adapter binding when needed, and
 * then runs that binding's pending work. invalidateAll and bindSelection set bits and request a
 * rebind; a toolbar field change only sets a bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment;

public final class ElementBindDialogBinding extends ListViewHolderBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // Bit 0: toolbar changed, bit 1: selection changed, bit 2: everything invalidated
    public long mDirtyFlags;

    static {
        // Index 1 of the root's bindings is filled from the included title layout, and the list
        // view is tracked at index 2.
        ViewDataBinding.IncludedLayouts sincludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = sincludes;
        sincludes.setIncludes(0,
                new String[] { "element_bind_dialog_title_v2" },
                new int[] { 1 },
                new int[] { R.layout.element_bind_dialog_title_v2 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
    }

    public ElementBindDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 3 is the number of bound views: the root, the included title at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ElementBindDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ListView) bindings[2], (PresenterToolbarView) bindings[1]);
        // The value -1 marks everything dirty, but invalidateAll below replaces it with 4, so the
        // first executeBindings still binds the selection.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the adapter binding to this one as its container.
        setContainedBinding(this.adapter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits for a later pass and is not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseDeeplinkFragment.Titled selection = this.selection;
        // Mask 6 covers selection changed (2) and invalidated (4), and a toolbar-only change (1)
        // does not rebind the presenter; after bindSelection the flags are 2, and 2 & 6 = 2, so
        // bindPresenter runs.
        if ((mDirtyFlags & 6L) != 0L) {
            adapter.bindPresenter(selection);
        }
        // This call runs on every pass, so the child applies its own pending changes even when
        // this binding had none.
        adapter.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the adapter binding also counts, because executeBindings forwards to it.
        if (adapter.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped; the value 4 alone is
            // enough to rebind the selection on the next pass.
            this.mDirtyFlags = 4L;
        }
        adapter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Only field 0 of local observable 0, the toolbar, is handled: it ORs in 1 and returns
        // true. Every other id returns false.
        if (localFieldId == 0) {
            PresenterToolbarView toolbar = (PresenterToolbarView) o;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adapter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // No variable can be set by id here, so every call reports false.
        return false;
    }

    @Override
    public final void bindSelection(BaseDeeplinkFragment.Titled viewModel) {
        // The field is written before the flag is set, so a pass that sees the flag reads the new
        // selection.
        this.selection = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

}
