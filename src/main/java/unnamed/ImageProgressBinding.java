/*
 * Data-binding holder that keeps direct references to a ConstraintLayout root, an image, a
 * progress bar and a text label from one inflated layout, so callers can reach these views without
 * lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView label;
    @NonNull
    public final ProgressBar progressBar;

    public ImageProgressBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ImageView image, ProgressBar progress, TextView textView) {
        // Zero observable local fields are declared, so this binding watches no observable
        // sources.
        super(bindingComponent, view, 0);
        this.container = constraintLayout;
        this.imageView = image;
        this.progressBar = progress;
        this.label = textView;
    }
}
