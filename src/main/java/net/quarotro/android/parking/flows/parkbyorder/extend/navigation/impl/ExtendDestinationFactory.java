// The date-time picker's result consumer provider of ParkByOrderExtendNavGraph.kt.
// ActionTarget is the extend navigation: getContent() is its viewModelFactory; the suspend lambda
// NavGraphImplKt$parkByOrderExtendImpl$2$3$1$1$1(content, null) is ExtendViewModelSupplier(content) (src/main/java), as
// StartFlowResult31 is the start flow's. (The extend view model is the picker's DurationUpdater.)
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel;

import unnamed.ActionTarget;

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
        ParkByOrderExtendViewModel content = (ParkByOrderExtendViewModel) ((Function2) viewModelProvider.getViewModelFactory()).invoke(composer, 0);

        // A new view model instance makes the cached block stale, so the check forces it to be
        // created again.
        boolean invalid = composer.changedInstance(content);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new ExtendViewModelSupplier(content);
            composer.updateRememberedValue(value);
        }
        Function1 block = (Function1) value;
        composer.endReplaceGroup();
        return block;
    }
}
