/*
 * Turns a compound button's checked-state change into one call to the stored callback, ignoring
 * the button and its new state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final ExecutableCallback callback;

   public CheckedChangeListener(ExecutableCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.callback.execute();
   }
}
