/*
 * Abstract data-binding base that keeps an image view and a click listener for subclasses, which
 * must supply setClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingHolder extends ViewDataBinding {
    public View.OnClickListener clickListener;
    @NonNull
    public final ImageView imageView;

    public ImageBindingHolder(DataBindingComponent component, View view, ImageView imageView) {
        // Declares zero local observable fields to the binding base.
        super(component, view, 0);
        this.imageView = imageView;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
