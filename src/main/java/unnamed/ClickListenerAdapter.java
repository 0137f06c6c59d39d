/*
 * Adapts a view click into an item-click callback, always reporting item 1.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final ViewDataBinding target;

    public interface ItemClickCallback {
        void onItemClicked(int i);
    }

    public ClickListenerAdapter(ItemClickCallback itemClickCallback) {
        // The callback must also be a ViewDataBinding, or this cast throws ClassCastException when
        // the adapter is built.
        this.target = (ViewDataBinding) itemClickCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((ItemClickCallback) this.target).onItemClicked(1);
    }
}
