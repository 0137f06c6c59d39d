/*
 * an abstract data-binding base for a layout that holds one FrameLayout, which it exposes to
 * subclasses as container
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerFragmentBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public ContainerFragmentBase(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        // zero is passed as the count of observable local fields the binding tracks
        super(bindingComponent, view, 0);
        this.container = frameLayout;
    }
}
