/*
 * An abstract ViewDataBinding base whose constructor only forwards its three arguments upward.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BoundViewHolder extends ViewDataBinding {
    public BoundViewHolder(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
