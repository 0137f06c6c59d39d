package net.quarotro.android.parking.flows.parkbyorder.navigation.impl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel;

import unnamed.ParkByOrderNavigator;
import unnamed.ParkByOrderResult;

/**
 * Builds the block that starts the park-by-order flow, remembered against the wheel chooser
 * result.
 */
public final class StartFlowDestinationFactory implements Function2 {
    public final ParkByOrderNavigator flowViewModelProvider;

    public StartFlowDestinationFactory(ParkByOrderNavigator parkByOrderNavigator) {
        this.flowViewModelProvider = parkByOrderNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        composer.startReplaceGroup(-1573206869);
        StartParkByOrderViewModel content = (StartParkByOrderViewModel) flowViewModelProvider.getCommonViewModel().invoke(composer, 0);

        // The result stays null unless the router has a current entry, and the block is then built
        // with null.
        ParkByOrderResult result = null;
        if (content.router.getCurrent() != null) {
            result = content.wheelChooserHandlerProvider.get();
        }
        // The block is recreated whenever the result changes, including a change to or from null.
        boolean invalid = composer.changed(result);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new ParkByOrderNavGraphImplKt$startParkByOrderFlowImpl$2$31$1$1$1(result, null);
            composer.updateRememberedValue(value);
        }
        Function1 block = (Function1) value;
        composer.endReplaceGroup();
        return block;
    }
}
