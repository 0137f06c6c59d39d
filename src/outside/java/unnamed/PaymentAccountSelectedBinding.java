/*
 * Binds a clickable LinearLayout that wraps an included item_payment_account_selected layout. The
 * outer binding sets the root click listener only on a full rebind, and it passes the lifecycle
 * owner, invalidation and pending execution down to the included binding. hasPendingBindings
 * reports work when this binding or the included one is dirty. The flags follow the same
 * lock-snapshot-clear pattern as other bindings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentAccountSelectedBinding extends BaseLinearBinding implements ClickHandler.ClickCallback {
    /**
     * Two binding slots: the root layout at index 0, and the included layout at index 1, attached
     * under root 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ClickHandler mclickListener;
    // Dirty bits: 1 = included item changed, 4 = full rebind
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts bindingSparseIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = bindingSparseIncludes;
        bindingSparseIncludes.setIncludes(0, new String[]{"item_payment_account_selected"}, new int[]{1}, new int[]{LayoutIds.item_payment_account_selected});
    }

    public PaymentAccountSelectedBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots, with no extra view-ID map, because only the root and the include need
        // references.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, null));
    }

    private PaymentAccountSelectedBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0], (ItemPaymentAccountSelectedBinding) bindings[1]);
        this.mboundView0.setTag(null);
        ViewDataBinding baseViewHolder = this.paymentAccountSelectedItem;
        if (baseViewHolder != null) {
            // Links the included binding back to this one, so its changes reach onFieldChange
            // here.
            baseViewHolder.containingBinding = this;
        }
        setRootTag(view);
        // One ClickHandler serves as the root's click listener, with this binding as its callback.
        this.mclickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexSelected(int i) {
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0 with change ID 0 marks bit 1 and returns true; any other pair returns
        // false and requests no rebind.
        if (i == 0) {
            ItemPaymentAccountSelectedBinding item = (ItemPaymentAccountSelectedBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Runs after the outer owner is set, so the included layout observes the same lifecycle.
        this.paymentAccountSelectedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 comes only from invalidateAll. A pass with bit 1 alone leaves the listener in
        // place but still runs the included bindings below.
        if ((j & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mclickListener);
        }
        // Runs on every pass, whatever the flags, so included changes are applied with the
        // parent's.
        this.paymentAccountSelectedItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked only when this binding has no bits set.
        if (this.paymentAccountSelectedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so an earlier bit 1 is dropped; the included binding is
            // invalidated separately below.
            this.mDirtyFlags = 4L;
        }
        this.paymentAccountSelectedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(Object obj) {
        // No variables are accepted, so every call returns false.
        return false;
    }
}
