package unnamed;

import android.view.View;

/**
 * Base for bindings; forwards all three constructor arguments unchanged.
 */
public abstract class AbstractViewBinding extends BaseViewHolder {
    public AbstractViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
