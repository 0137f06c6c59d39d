/*
 * Rx action that stores each emitted parking area in the presenter's preferences as a one-element
 * list.
 */
package unnamed;

import java.util.Collections;

import net.quarotro.android.parkingarea.models.ParkingArea;

import rx.functions.Action1;

public final class ParkingAreaSubscriber implements Action1 {
   public final ServiceHolder presenter;

   public ParkingAreaSubscriber(ServiceHolder presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      ParkingArea area = (ParkingArea)value;
      // The list passed is immutable and holds exactly this one area.
      this.presenter.preferences.updateParkingAreas(Collections.singletonList(area));
   }
}
