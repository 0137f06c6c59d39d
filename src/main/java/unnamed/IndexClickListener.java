package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Passes a fixed index to the callback on each click.
 */
public final class IndexClickListener implements View.OnClickListener {
   public final ViewDataBinding callback;
   public final int index;

   public IndexClickListener(IndexCallback callback, int index) {
      // The cast means the callback must also be a BaseViewHolder, or construction throws
      // ClassCastException.
      this.callback = (ViewDataBinding) callback;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      ((IndexCallback) this.callback).onIndexClick(this.index);
   }

   public interface IndexCallback {
      void onIndexClick(int index);
   }
}
