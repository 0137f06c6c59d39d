package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.quarotro.android.permits.PermitListViewState;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding that hides all four list views whenever a rebuild is pending.
 */
public final class PermitListItemBinding extends ProgressListViewHolder {
    public long dirtyFlags;

    @Override
    public final void e() {
        long j;
        // Flags are taken and cleared under the lock, so each change is handled once.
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
            // This repeats the outer condition, so bit 4 is always set here but nothing reads it
            // later.
            if (j2 != 0) {
                j |= 4;
            }
        }
        if ((j & 3) != 0) {
            ViewVisibility.setVisibleIfTrue(this.recyclerView, false);
            ViewVisibility.setVisibleIfTrue(this.progressBar, false);
            ViewVisibility.setVisibleIfTrue(this.primaryTextView, false);
            ViewVisibility.setVisibleIfTrue(this.secondaryTextView, false);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    /**
     * No bound variables, so any variable change or set is reported as unhandled.
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(Object obj) {
        return false;
    }

    public PermitListItemBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, ProgressBar progressBar, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, recyclerView, progressBar, textView, textView2);
    }
}
