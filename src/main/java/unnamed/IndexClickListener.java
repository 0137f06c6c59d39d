/*
 * Forwards a view click to a callback together with the index fixed at construction. One callback
 * can then serve many views and tell them apart by that index.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public final class IndexClickListener implements View.OnClickListener {
   public final ViewDataBinding callback;
   public final int index;
   private final IndexCallback indexCallback;

   public IndexClickListener(IndexCallback callback, int index) {
      // The binding field is only set when the callback is also a ViewDataBinding.
      this.callback = callback instanceof ViewDataBinding ? (ViewDataBinding) callback : null;
      this.indexCallback = callback;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      // The clicked view is ignored, and only the stored index reaches the callback.
      this.indexCallback.onIndexClick(this.index);
   }

   public interface IndexCallback {
      void onIndexClick(int index);
   }
}
