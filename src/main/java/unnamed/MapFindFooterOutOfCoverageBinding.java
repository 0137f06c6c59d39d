package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the map find out-of-coverage footer page: a title and a subtitle in a linear layout.
 */
public abstract class MapFindFooterOutOfCoverageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootContainer;

    public MapFindFooterOutOfCoverageBinding(DataBindingComponent bindingComponent, View view, LinearLayout rootContainer) {
        super(bindingComponent, view, 0);
        this.rootContainer = rootContainer;
    }
}
