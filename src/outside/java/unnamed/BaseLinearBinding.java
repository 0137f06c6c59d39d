/*
 * Data-binding holder for a LinearLayout that wraps an included layout's binding, exposing both to
 * callers.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lineLayout;
    @NonNull
    public final IncludedContentBinding contentView;

    public BaseLinearBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, IncludedContentBinding content) {
        // The count of observable local fields passed to the superclass is one here.
        super(bindingComponent, view, 1);
        this.lineLayout = linearLayout;
        this.contentView = content;
    }
}
