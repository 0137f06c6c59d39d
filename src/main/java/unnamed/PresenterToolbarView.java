/*
 * Abstract data-binding holder for a toolbar layout with two icons and a title text; it keeps the
 * views handed to its constructor and leaves binding the titled presenter to subclasses through
 * bindPresenter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PresenterToolbarView extends ViewDataBinding {
    public BaseDeeplinkFragment.Titled presenter;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    public abstract void bindPresenter(BaseDeeplinkFragment.Titled titled);

    public PresenterToolbarView(DataBindingComponent bindingComponent, View view, ImageView imageView, Toolbar toolbar, ImageView imageView2, TextView textView) {
        // Passes 0 as the local field count, so this binding observes no local fields.
        super(bindingComponent, view, 0);
        // Argument order differs from field order: the first ImageView becomes iconView and the
        // second becomes actionIcon.
        this.iconView = imageView;
        this.toolbar = toolbar;
        this.actionIcon = imageView2;
        this.titleView = textView;
    }
}
