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
    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
    ((Integer) object1).intValue();
    composer.O(-910974389);
    ChargingFlowNavigation navigation = this.navigation;
    // Assumes navigation is a ChargingFlowNavigationImpl. Any other implementation throws
    // ClassCastException here.
    ChargingFlowViewModel viewModel = (ChargingFlowViewModel) ((ChargingFlowNavigationImpl) navigation).getBottomSheetContent().invoke(composer, 0);
    DeviceLocation deviceLocation = viewModel.deviceLocation;
    PlugStatusInfo plugStatusInfo = viewModel.plugStatusInfo;
    // Uses | rather than || so every check runs on each call, even after an earlier one returns
    // true.
    boolean changed = composer.A(viewModel) | composer.A(plugStatusInfo) | composer.N(deviceLocation) | composer.N(deviceLocation) | composer.A(navigation);
    TimerTickHandler tickHandler = this.tickHandler;
    boolean anyChanged = changed | composer.N(tickHandler);
    Object object2 = composer.y();
    // A new ConfirmChargingAction is made only on a reported change or when the stored value is
    // the a_2.a marker. Otherwise the stored object is returned as is.
    if (anyChanged || object2 == androidx.compose.runtime.a.a_2.a) {
      object2 = new ConfirmChargingAction(viewModel, plugStatusInfo, deviceLocation, deviceLocation, tickHandler, navigation);
      composer.r(object2);
    }
    Function3 function3 = (Function3) object2;
    composer.I();
    return function3;
  }
}
