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
        StartParkByOrderViewModel content = (StartParkByOrderViewModel) ((Function2) flowViewModelProvider.getCommonViewModel()).invoke(composer, 0);

        // The result stays null unless the router has a current entry, and the block is then built
        // with null.
        // (The router's current entry is its run's session, dialog; the router is internal to the module, so Java
        // reads it through its module-named getter.)
        ParkByOrderResult result = null;
        if (content.getRouter$main().getDialog() != null) {
            result = content.getWheelChooserHandlerProvider().get();
        }
        // The block is recreated whenever the result changes, including a change to or from null.
        boolean invalid = composer.changed(result);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new StartFlowResult31(result);
            composer.updateRememberedValue(value);
        }
        Function1 block = (Function1) value;
        composer.endReplaceGroup();
        return block;
    }
}
