package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for listitem_place_suggestion: the LinearLayout root with a title and a subtitle, no
 * bound variables.
 */
public final class ListitemPlaceSuggestionBinding extends ViewDataBinding {
    /**
     * Empty: each mapped view carries its own "binding_N" tag, so no view is looked up by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ListitemPlaceSuggestionBinding(DataBindingComponent component, View view, LinearLayout rootLayout) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
    }

    public ListitemPlaceSuggestionBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewsWithIds));
    }

    private ListitemPlaceSuggestionBinding(DataBindingComponent component, View view, Object[] bound) {
        this(component, view, (LinearLayout) bound[0]);
        TextView titleText = (TextView) bound[1];
        TextView subtitleText = (TextView) bound[2];
        dirtyFlags = -1L;
        rootLayout.setTag(null);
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
        // Accepts any variable without storing it.
        return true;
    }
}
