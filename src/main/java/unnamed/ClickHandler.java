/*
 * Click listener that reports a fixed position to a callback, so one callback can serve several
 * views, each with its own index.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int index;

    public ClickHandler(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not passed on; only the index given at construction reaches the
        // callback.
        this.callback.onIndexSelected(this.index);
    }

    public interface ClickCallback {
        void onIndexSelected(int i2);
    }
}
