/*
 * Abstract data-binding base that hands the binding component, root view and int straight to the
 * ViewDataBinding constructor.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    public AbstractViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
