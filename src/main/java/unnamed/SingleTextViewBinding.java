/*
 * Exposes the layout's one TextView as a final field set once at construction, so callers reach it
 * directly without any view lookup.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that is a single TextView (listitem_search_spot_number).
 */
public abstract class SingleTextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView rootText;

    public SingleTextViewBinding(DataBindingComponent component, View root, TextView rootText) {
        // The 0 tells ViewDataBinding this layout has no observable fields to track.
        super(component, root, 0);
        this.rootText = rootText;
    }
}
