package unnamed;

import android.view.View;

/**
 * Base holder adding nothing beyond its constructor.
 */
public abstract class BoundViewHolder extends BaseViewHolder {
    public BoundViewHolder(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
