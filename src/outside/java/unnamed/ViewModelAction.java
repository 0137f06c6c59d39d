/*
 * Zero-argument action chosen by kind. Kind 0 runs the callback held by CorporateArguments. Kind 1
 * selects the "employee" channel on a ChannelSelectionViewModel. Any other kind sets the anchors
 * of a ParkingStatisticsViewModel to AnchorsNPAL.MEDIUM.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.npal.styling.AnchorsNPAL;

public final class ViewModelAction implements Function0 {
  public final int kind;

  public final Object target;

  public ViewModelAction(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ((CorporateArguments) this.target).getCallback().invoke();
        return Unit.INSTANCE;
      case 1:
        ((ChannelSelectionViewModel) this.target)
            .selectChannel("employee");
        return Unit.INSTANCE;
      // Every kind other than 0 and 1 lands here, so the target must then be a
      // ParkingStatisticsViewModel or the cast throws.
      default:
        ((ParkingStatisticsViewModel) this.target).setAnchors(AnchorsNPAL.MEDIUM);
        return Unit.INSTANCE;
    }
  }
}
