/*
 * Data binding for a dialog layout whose root LinearLayout holds a FrameLayout container, an
 * included title toolbar binding, a RecyclerView and a TextView. invalidateAll sets dirty bit 4
 * and requests a rebind. executeBindings then takes and clears the flags under the lock, attaches
 * the click handler to the container, rebinds the include with a null presenter, and flushes the
 * include's own bindings. Changes reported by the include set bit 1 through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentItemsDialogBinding extends FrameRecyclerHolder implements ClickHandler.ClickCallback {

    public final ClickHandler mCallback2;
    /**
     * All bits start set, but the constructor's invalidateAll replaces this value with 4.
     */
    public long mDirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    static
    {
        sIncludes.setIncludes(0, new String[] {"element_bind_dialog_title_v2"},
                new int[] {2}, new int[] {R.layout.element_bind_dialog_title_v2});
    }
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions still get fixed array slots, 3 and 4.
        sViewsWithIds.put(R.id.rv_payment_items, 3);
        sViewsWithIds.put(R.id.tv_action_button, 4);
    }

    public PaymentItemsDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root LinearLayout, 1 the container, 2 the
        // included binding, 3 the list, and 4 the action text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private PaymentItemsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1],
                (PresenterToolbarView) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[4]
        );
        this.container.setTag(null);
        setContainedBinding(this.contentBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexSelected(int viewId) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so any flag set during binding stays for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 0x6 keeps bits 2 and 4. After invalidateAll, 4 & 6 = 4, so the presenter is
        // rebound; bit 1 alone gives 0.
        long contentDirtyFlags = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.mCallback2);
        }
        if (contentDirtyFlags != 0) {
            this.contentBinding.bindPresenter(null);
        }
        // Runs unconditionally, so the include's own pending changes flush even when this binding
        // had none.
        this.contentBinding.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a pending bit 1 is replaced by 4.
            this.mDirtyFlags = 4L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((PresenterToolbarView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(PresenterToolbarView contentBinding, int fieldId) {
        // Only field id 0, the whole-object id, marks bit 1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.contentBinding.setLifecycleOwner(owner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted: every call returns false and stores nothing.
        boolean variableSet = false;
        return variableSet;
    }
}
