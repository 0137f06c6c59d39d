// pbo19 (session 22 wave 34): the date-time picker's result consumer provider of ParkByOrderExtendNavGraph.kt (pending
// with it). ActionTarget is the extend navigation in the build: getContent() is its viewModelFactory; the suspend lambda
// NavGraphImplKt$parkByOrderExtendImpl$2$3$1$1$1(content, null) is ExtendViewModelSupplier(content) (src/main/java), as
// StartFlowResult31 is the start flow's. The picker takes a suspend () -> DurationUpdater?, which the extend view model is
// not yet.
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel;

import unnamed.ActionTarget;
import unnamed.LongValueListener2;

/**
 * Builds, inside composition, the block that is handed to the extend view model; the block is
 * remembered per view model instance.
 */
public final class ExtendDestinationFactory implements Function2 {
    public final ActionTarget viewModelProvider;

    public ExtendDestinationFactory(ActionTarget actionTarget) {
        this.viewModelProvider = actionTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        composer.startReplaceGroup(1600243531);
        ParkByOrderExtendViewModel content = (ParkByOrderExtendViewModel) ((LongValueListener2) viewModelProvider).getContent().invoke(composer, 0);

        // A new view model instance makes the cached block stale, so the check forces it to be
        // created again.
        boolean invalid = composer.changedInstance(content);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new NavGraphImplKt$parkByOrderExtendImpl$2$3$1$1$1(content, null);
            composer.updateRememberedValue(value);
        }
        Function1 block = (Function1) value;
        composer.endReplaceGroup();
        return block;
    }
}
