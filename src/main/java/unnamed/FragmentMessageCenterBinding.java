/*
 * Holds the message center layout's root container and back button, plus a view model slot for the
 * concrete subclass to fill. inflate hands the layout to ViewDataBinding.inflateInternal with the
 * default binding component and returns the binding the data binding library creates for that
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_message_center: the root container and the back button. The view model is
 * supplied later through bind.
 */
public abstract class FragmentMessageCenterBinding extends ViewDataBinding {
    public static final int fixedFlag;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView backButton;
    /**
     * Not assigned in this class; bind is abstract, so storing the model is left to the
     * implementing subclass.
     */
    public MessageCenterViewModel viewModel;

    static {
        fixedFlag = 0;
    }

    public FragmentMessageCenterBinding(DataBindingComponent bindingComponent, View root, LinearLayout container,
            ImageView backButton) {
        // Passes 0 as the count of observed local fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.backButton = backButton;
    }

    public abstract void bind(MessageCenterViewModel viewModel);

    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // not attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
