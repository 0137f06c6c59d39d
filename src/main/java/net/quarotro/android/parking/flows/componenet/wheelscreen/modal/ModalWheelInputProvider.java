/*
 * Supplies the modal wheel screen's input provider function from inside composition. It reads the
 * view model through the host, the suspend-check source through wheelInputState and the host's
 * pending result. It then returns the view model's embedded provider for that selection and
 * source, or a remembered placeholder when either one is missing.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.modal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel;

import unnamed.ModalWheelScreenHost;
import unnamed.ModalWheelScreenNavigation;
import unnamed.ParkingSelection;
import unnamed.SuspendCheckSource;

public final class ModalWheelInputProvider implements Function2 {
    public final ModalWheelScreenNavigation wheelScreenProvider;
    public final Function2 wheelInputState;

    public ModalWheelInputProvider(ModalWheelScreenNavigation wheelScreenProvider, Function2 wheelInputState) {
        this.wheelScreenProvider = wheelScreenProvider;
        this.wheelInputState = wheelInputState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Outer group; the matching endReplaceGroup() is the last call before returning on either branch.
        composer.startReplaceGroup(1214976461);
        // wheelScreenProvider must actually be a ModalWheelScreenHost; any other implementation
        // fails this cast with ClassCastException.
        ModalWheelScreenHost modalWheelScreenHost = (ModalWheelScreenHost) this.wheelScreenProvider;
        ModalWheelScreenCommonViewModel modalWheelScreenCommonViewModel = modalWheelScreenHost.getViewModelProvider().invoke(composer, 0);
        SuspendCheckSource suspendCheckSource = (SuspendCheckSource) this.wheelInputState.invoke(composer, 0);
        boolean N = composer.changed(modalWheelScreenHost);
        Object y = composer.rememberedValue();
        // The pending result is read once per host instance and then kept, so a later change on
        // the same host is not seen.
        if (N || y == Composer.Companion.getEmpty()) {
            y = modalWheelScreenHost.getPendingResult();
            composer.updateRememberedValue(y);
        }
        ParkingSelection parkingSelection = (ParkingSelection) y;
        Function1 function1;
        if (parkingSelection != null && suspendCheckSource != null) {
            // This empty group gives the branch its own group key, so the composer can tell the
            // two branches apart when the null check flips.
            composer.startReplaceGroup(-1314399506);
            composer.endReplaceGroup();
            function1 = modalWheelScreenCommonViewModel.accessEmbeddedInputProvider(parkingSelection, suspendCheckSource);
        } else {
            // Without a selection or input source, fall back to a remembered placeholder provider
            composer.startReplaceGroup(-1314397178);
            Object y2 = composer.rememberedValue();
            // The placeholder returns null for any argument and is created only while its slot is
            // empty, so recompositions return the same instance.
            if (y2 == Composer.Companion.getEmpty()) {
                y2 = (Function1) continuation -> null;
                composer.updateRememberedValue(y2);
            }
            function1 = (Function1) y2;
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return function1;
    }
}
