/*
 * Holds a data-binding object that exposes two image views and two text views from an inflated
 * layout. Each view is stored as a final field, set once in the constructor. The root view goes to
 * ViewDataBinding with a local field count of 0.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextViewHolder extends ViewDataBinding {
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final TextView secondaryText;

    /**
     * Views are assigned by type and position: imageView to primaryImage, imageView2 to
     * secondaryImage, textView to primaryText, textView2 to secondaryText.
     */
    public ImageTextViewHolder(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
