/*
 * Abstract data-binding base that keeps one LinearLayout from the bound view tree in container for
 * subclasses and callers.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutViewHolder extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public LinearLayoutViewHolder(DataBindingComponent bindingComponent, View rootView,
                                  LinearLayout container) {
        // The final 0 is ViewDataBinding's local field count, so this binding observes no fields.
        super(bindingComponent, rootView, 0);
        this.container = container;
    }
}
