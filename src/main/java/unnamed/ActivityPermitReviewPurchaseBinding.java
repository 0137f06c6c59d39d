/*
 * Binds a layout with one mapped view, its FrameLayout root, and no variables: the public
 * constructor maps that view into the base class, clears the base class's blocker tag, stores the
 * binding on the root and invalidates. pendingFlag is then 1 until executeBindings resets it to 0,
 * so hasPendingBindings is true only between an invalidation and the next binding pass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_permit_review_purchase: its root FrameLayout holds the review fragment and no
 * variables are bound, as in activity_permit's FlaggedFrameViewAlt.
 */
public final class ActivityPermitReviewPurchaseBinding extends FrameLayoutBinding {
    /**
     * Nonzero means pending, and all access is under the lock.
     */
    public long pendingFlag;

    private ActivityPermitReviewPurchaseBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    public ActivityPermitReviewPurchaseBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, (FrameLayout) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // -1 sets every bit at first; invalidateAll then sets it to 1, so it is nonzero from the
        // end of construction until the first binding pass.
        this.pendingFlag = -1L;
        this.blocker.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlag = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlag != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlag = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
