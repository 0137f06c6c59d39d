/*
 * Data-binding base for a layout with a title and a subtitle TextView, holding both views and a
 * WelcomePageInfoSection binding variable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineViewHolder extends ViewDataBinding {
    public WelcomePageInfoSection binding;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public TwoLineViewHolder(DataBindingComponent bindingComponent, View view, TextView titleView, TextView subtitleView) {
        // The 0 is the count of observable local fields handed to ViewDataBinding.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
