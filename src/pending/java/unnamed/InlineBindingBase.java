package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an inline row with a container and an icon. The content binding is supplied
 * later through the setter.
 */
public abstract class InlineBindingBase extends ViewDataBinding {
    public static final int fixedFlag;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    public BindingDelegate contentBinding;

    static {
        fixedFlag = 0;
    }

    public InlineBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout container,
            ImageView icon) {
        // Passes 0 as the count of observed local fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
    }

    public abstract void setContentBinding(BindingDelegate contentBinding);
}
