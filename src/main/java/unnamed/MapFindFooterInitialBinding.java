package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the map find initial footer page: a frame holding a progress bar.
 */
public abstract class MapFindFooterInitialBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootContainer;

    public MapFindFooterInitialBinding(DataBindingComponent bindingComponent, View view, FrameLayout rootContainer) {
        super(bindingComponent, view, 0);
        this.rootContainer = rootContainer;
    }
}
