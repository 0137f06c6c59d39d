package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;
import net.quarotro.android.vehicle.plate.LpnComponents;

public final class SwitchLambda8 implements Function2 {
    public final Object target;
    public final int index;

    /**
     * Ignores type and fixes index at 2, so this instance always runs priceSummary. A PriceInfoRowData
     * argument selects this overload at compile time even when 0 or 1 is passed, so other indices
     * need the Object overload.
     */
    public SwitchLambda8(PriceInfoRowData value, int type) {
        this.index = 2;
        this.target = value;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlagsObj) {
        // target must match the index: 0 needs a ChargingFlowNavigation, 1 a PlateDetails, and
        // anything else a PriceInfoRowData, or the cast throws.
        switch (index) {
            case 0:
                return startCallback(
                        (ChargingFlowNavigation) target,
                        (Composer) composerObj,
                        ((Integer) changedFlagsObj).intValue()
                );
            case 1:
                return vehicleListItem(
                        (PlateDetails) target,
                        (Composer) composerObj,
                        ((Integer) changedFlagsObj).intValue()
                );
            default:
                return priceSummary(
                        (PriceInfoRowData) target,
                        (Composer) composerObj,
                        ((Integer) changedFlagsObj).intValue()
                );
        }
    }

    private static Function0 startCallback(ChargingFlowNavigation navigation,
                                           Composer composer,
                                           int changedFlags) {
        composer.startReplaceGroup(1287055670);
        ChargingFlowViewModel viewModel = (ChargingFlowViewModel)
                ((ParkingStartCallbacks) navigation).viewModelFactory().invoke(composer, 0);

        boolean changed = composer.changedInstance(viewModel);
        Object nextValue = composer.rememberedValue();

        // A new ChargingStartLambda is made only when A(viewModel) is true or rememberedValue() returns
        // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
        if (changed || nextValue == Composer.Companion.getEmpty()) {
            nextValue = new ChargingStartLambda(viewModel, 0);
            composer.updateRememberedValue(nextValue);
        }

        Function0 callback = (Function0) nextValue;
        composer.endReplaceGroup();
        return callback;
    }

    private static Unit vehicleListItem(
            PlateDetails plate,
            Composer composer,
            int changed) {

        // The second argument is false only when the low two bits equal 2. For example, changed 2
        // gives (0, false), changed 3 gives (1, true) and changed 0 gives (0, true).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LpnComponents.VehicleListItem(plate, null, false, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static Unit priceSummary(
            PriceInfoRowData value,
            Composer composer,
            int changedFlags) {

        // changedFlags is not forwarded, and update(1) is always passed.
        PriceInfoComposablesKt.PriceInfoSummary(
                value,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }

    public SwitchLambda8(Object target, int index) {
        this.index = index;
        this.target = target;
    }
}
