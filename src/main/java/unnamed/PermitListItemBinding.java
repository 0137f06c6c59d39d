/*
 * Binds a permit list layout that holds a RecyclerView, a ProgressBar and two TextViews, with no
 * variables or observed fields to drive it. invalidateAll marks the binding dirty and asks for a
 * rebind. executeBindings later takes the dirty bits under the lock and, when either low bit is
 * set, passes false to setVisibleIfTrue for all four views. The private constructor maps the views
 * from the root, clears their tags, attaches the binding to the root and starts the first pass.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.quarotro.android.permits.PermitListViewState;
import androidx.databinding.DataBindingComponent;

public final class PermitListItemBinding extends ProgressListViewHolder {
    /**
     * Bit set of pending binding work. Outside the constructor it is read and written only under
     * synchronized (this), so a rebind request and a binding pass cannot lose each other's bits.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        // Copies and clears the flags in one locked step, so bits set by a later invalidateAll are
        // kept for the next pass rather than wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long j2 = j & 3;
        if (j2 != 0) {
            PermitListViewState permitListViewState = PermitListViewState.ERROR;
            permitListViewState.name();
            PermitListViewState permitListViewState2 = PermitListViewState.EMPTY_LIST;
            permitListViewState2.name();
            PermitListViewState permitListViewState3 = PermitListViewState.LOADING;
            permitListViewState3.name();
            PermitListViewState permitListViewState4 = PermitListViewState.POPULATED_LIST;
            permitListViewState4.name();
            if (j2 != 0) {
                j |= 4;
            }
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 is 2, so all four views get
        // false. The flags then stay 0 until the next invalidation.
        if ((j & 3) != 0) {
            ViewVisibility.setVisibleIfTrue(this.recyclerView, false);
            ViewVisibility.setVisibleIfTrue(this.progressBar, false);
            ViewVisibility.setVisibleIfTrue(this.primaryTextView, false);
            ViewVisibility.setVisibleIfTrue(this.secondaryTextView, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return false;
    }

    public PermitListItemBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, ProgressBar progressBar, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, recyclerView, progressBar, textView, textView2);
    }

    public PermitListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for five slots, matching the casts below: index 0 is the root
        // ConstraintLayout, 1 the RecyclerView, 2 the ProgressBar, and 3 and 4 the two TextViews.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private PermitListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        this(dataBindingComponent, view, (RecyclerView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // All bits set marks every binding as dirty so the first executeBindings call writes every
        // value.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        // Attaches the binding to the root view, then schedules the first binding pass.
        setRootTag(view);
        invalidateAll();
    }
}
