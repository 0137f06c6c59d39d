/*
 * Abstract data-binding base class. It passes a fixed flag value of zero to the ViewDataBinding
 * constructor and keeps a non-null reference to a LinearLayout from the bound layout, which
 * subclasses expose as container.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerViewHolder extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final LinearLayout container;

    public ContainerViewHolder(DataBindingComponent bindingComponent, View rootView, LinearLayout container) {
        super(bindingComponent, rootView, DEFAULT_FLAGS);
        this.container = container;
    }
}
