/*
 * Abstract mapper that builds a ViewDataBinding from one view or an array of views for an int id,
 * and maps a string to an int through indexOf.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingMapper {
    public abstract ViewDataBinding createView(DataBindingComponent component, View view, int i);

    public abstract ViewDataBinding createViews(DataBindingComponent component, View[] views, int i);

    public abstract int indexOf(String str);

    /**
     * Defaults to no child mappers; subclasses may override.
     */
    @NonNull
    public List<LayoutBindingMapper> getChildren() {
        return Collections.emptyList();
    }
}
