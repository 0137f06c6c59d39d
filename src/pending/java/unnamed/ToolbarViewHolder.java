package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding holder for the toolbar; its views are set once in the constructor.
 */
public abstract class ToolbarViewHolder extends ViewDataBinding {

    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TextView titleView;

    public BaseDeeplinkFragment.Titled mode;

    public ToolbarViewHolder(DataBindingComponent bindingComponent, View root, ImageView imageLeft, Toolbar toolbar, ImageView imageRight, TextView titleView) {
        super(bindingComponent, root, 0);
        this.imageLeft = imageLeft;
        this.toolbar = toolbar;
        this.imageRight = imageRight;
        this.titleView = titleView;
    }

    public abstract void setMode(BaseDeeplinkFragment.Titled mode);
}
