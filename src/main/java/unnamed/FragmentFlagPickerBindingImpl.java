package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_flag_picker, which has no bound variables, so every update hook only keeps
 * the dirty flag.
 */
public final class FragmentFlagPickerBindingImpl extends FragmentFlagPickerBinding {
    /**
     * Layout view ids mapped to their binding indexes 1 to 3; the root is index 0 by its layout tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.close_image, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.rw_country_list, 3);
    }

    public FragmentFlagPickerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private FragmentFlagPickerBindingImpl(DataBindingComponent component, View view, Object[] bound) {
        super(component, view, (LinearLayout) bound[0], (ImageView) bound[1], (TextView) bound[2], (RecyclerView) bound[3]);
        dirtyFlags = -1L;
        background.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Nothing is bound here, so only the pending state is cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
