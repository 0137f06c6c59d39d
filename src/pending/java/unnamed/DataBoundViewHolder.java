package unnamed;

import android.view.View;

/**
 * Forwards all arguments unchanged to BaseViewHolder.
 */
public abstract class DataBoundViewHolder extends BaseViewHolder {
    public DataBoundViewHolder(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
