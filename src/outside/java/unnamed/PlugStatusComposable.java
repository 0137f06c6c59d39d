/*
 * Composable function that reads the charging view model from the navigation's bottom-sheet
 * content. It returns a remembered three-argument action bound to that model, its plug status and
 * device location, the tick handler and the navigation. The action is rebuilt only when one of
 * those inputs changes or nothing was remembered yet; otherwise recompositions reuse the same
 * instance. All the work sits in one replace group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;

public final class PlugStatusComposable implements Function2 {
  public final ChargingFlowNavigation navigation;

  public final TimerTickHandler tickHandler;

  public PlugStatusComposable(ChargingFlowNavigation chargingFlowNavigation, TimerTickHandler timerTickHandler) {
    this.navigation = chargingFlowNavigation;
    this.tickHandler = timerTickHandler;
  }

  @Override
  public final Object invoke(Object object, Object object1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
    ((Integer) object1).intValue();
    composer.startReplaceGroup(-910974389);
    ChargingFlowNavigation navigation = this.navigation;
    // The navigation must be the ChargingFlowNavigationImpl type, or this cast throws.
    ChargingFlowViewModel viewModel = (ChargingFlowViewModel) ((ChargingFlowNavigationImpl) navigation).getBottomSheetContent().invoke(composer, 0);
    DeviceLocation deviceLocation = viewModel.deviceLocation;
    PlugStatusInfo plugStatusInfo = viewModel.plugStatusInfo;
    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(plugStatusInfo) | composer.changed(deviceLocation) | composer.changed(deviceLocation) | composer.changedInstance(navigation);
    TimerTickHandler tickHandler = this.tickHandler;
    boolean anyChanged = changed | composer.changed(tickHandler);
    Object object2 = composer.rememberedValue();
    // The empty sentinel marks the first composition, when nothing has been remembered yet.
    if (anyChanged || object2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
      object2 = new ConfirmChargingAction(viewModel, plugStatusInfo, deviceLocation, deviceLocation, tickHandler, navigation);
      // Stores the new action so the next recomposition with unchanged inputs returns it instead
      // of building another.
      composer.updateRememberedValue(object2);
    }
    Function3 function3 = (Function3) object2;
    // Closes the group opened at the top; the start and end calls must stay paired on every path.
    composer.endReplaceGroup();
    return function3;
  }
}
