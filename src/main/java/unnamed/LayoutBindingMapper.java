package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import androidx.databinding.DataBindingComponent;

public abstract class LayoutBindingMapper {
    public abstract BaseViewHolder createView(DataBindingComponent component, View view, int i);

    public abstract BaseViewHolder createViews(DataBindingComponent component, View[] views, int i);

    public abstract int indexOf(String str);

    /**
     * By default a mapper has no child mappers.
     */
    @NonNull
    public List<LayoutBindingMapper> getChildren() {
        return Collections.emptyList();
    }
}
