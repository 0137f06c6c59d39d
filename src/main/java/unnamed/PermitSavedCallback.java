/*
 * Rx action that logs the fixed message "DAO saved" for each value it receives. The value must be
 * a Boolean or null; anything else makes the cast throw ClassCastException.
 */
package unnamed;

import net.quarotro.android.myparkings.permits.PermitActivity;

import rx.functions.Action1;

public final class PermitSavedCallback implements Action1 {
   @Override
   public final void call(Object value) {
      Boolean saved = (Boolean)value;
      int permitId = PermitActivity.DEFAULT_PERMIT_ID;
      Object[] args = new Object[0];
      Logger2.forest.logMessage("DAO saved", args);
   }
}
