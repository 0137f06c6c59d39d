/*
 * Defines an abstract data-binding class for the fragment_message_item layout that holds six view
 * references and a MessageCenterViewModel. inflate creates an instance through ViewDataBinding
 * with the default component, and a concrete subclass implements bind to attach the view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_message_item: a card with a button, two icons, a container and two text
 * views. Subclasses bind the view model.
 */
public abstract class FragmentMessageItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public FragmentMessageItemBinding(DataBindingComponent _bindingComponent, View _root, Button button, ImageView iconImg,
                           LinearLayout LinearLayout, ImageView imgSecondIcon, TextView titleText, TextView tv) {
        // Passes 1 as the local field count, so the base class reserves one slot for an observed
        // field.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.iconView = iconImg;
        this.container = LinearLayout;
        this.secondIcon = imgSecondIcon;
        this.titleView = titleText;
        this.subtitleView = tv;
    }

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public MessageCenterViewModel viewModel;

    public abstract void bind(MessageCenterViewModel viewModel);

    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
