package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the map find zoom-in-more footer page: a title and a description in a linear layout.
 */
public abstract class MapFindFooterZoomInMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootContainer;

    public MapFindFooterZoomInMoreBinding(DataBindingComponent bindingComponent, View view, LinearLayout rootContainer) {
        super(bindingComponent, view, 0);
        this.rootContainer = rootContainer;
    }
}
