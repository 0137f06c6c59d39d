/*
 * Data-binding base that keeps a reference to one FrameLayout from its layout; subclasses supply
 * the binding logic, and zero is passed as the observable field count.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutHolder extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameLayoutHolder(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, 0);
        this.frameLayout = frameLayout;
    }
}
