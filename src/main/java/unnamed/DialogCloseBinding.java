/*
 * Data-binding class for a dialog layout with a title, a close icon and a top divider; it declares
 * no binding variables, so its work is wiring views at construction and tracking a dirty-flag
 * mask. The public two-argument constructor maps the view tree into four slots and hands them to
 * the private constructor, which picks out the root container and the divider and registers itself
 * on the root view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class DialogCloseBinding extends DialogCloseBindingBase {
    /**
     * Maps layout view ids to slot indices 1 to 3 in the array from mapBindings; slot 0 holds the
     * container FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.iv_dialog_close_button, 2);
        sViewsWithIds.put(R.id.divider_top, 3);
    }

    public DialogCloseBinding(DataBindingComponent dataBindingComponent, View view, View contentView, FrameLayout container) {
        super(dataBindingComponent, view, contentView, container);
    }

    public DialogCloseBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private DialogCloseBinding(DataBindingComponent dataBindingComponent, View view, Object[] bound) {
        this(dataBindingComponent, view, (View) bound[3], (FrameLayout) bound[0]);
        ImageView closeIcon = (ImageView) bound[2];
        TextView titleText = (TextView) bound[1];
        // -1 marks every bit dirty until invalidateAll, called last, replaces it with 2.
        mDirtyFlags = -1L;
        container.setTag(null);
        // Tags the root view so the binding can be looked up from it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            if (flags != 0) {
                return true;
            }
            return flags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero mask makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
