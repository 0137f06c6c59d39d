/*
 * Data-binding base for layouts bound to a BoundViewModel. Subclasses implement setViewModel and
 * pass the binding component, root view and local field count up to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelDataBinding extends ViewDataBinding {
    public static final int VERSION = 0;
    public BoundViewModel viewModel;

    public abstract void setViewModel(BoundViewModel viewModel);

    public ViewModelDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
