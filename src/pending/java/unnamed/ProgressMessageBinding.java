package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with no bound variables, so every update hook is a no-op apart from the
 * dirty flag.
 */
public final class ProgressMessageBinding extends ImageProgressBinding {
    /**
     * Layout view ids mapped to their binding indexes 1 to 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(ProgressViewIds.pb_progress, 1);
        VIEWS_WITH_IDS.put(ProgressViewIds.iv_checkmark, 2);
        VIEWS_WITH_IDS.put(ProgressViewIds.tv_progress_message, 3);
    }

    // Nothing is bound here, so only the pending state is cleared.
    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending changes until e clears the flag.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    public ProgressMessageBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, view, constraintLayout, imageView, progressBar, textView);
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Accepts any variable set call without storing it.
     */
    @Override
    public final boolean s(Object obj) {
        return true;
    }
}
