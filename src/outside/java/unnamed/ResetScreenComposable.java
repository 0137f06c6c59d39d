/*
 * Supplies the content of a navigation destination that shows ResetAccountScreen. Invoke takes an
 * animated scope, a back-stack entry, a Composer and an Integer. It passes the first two and the
 * Integer to ArgumentValidator, then composes the screen with a remembered action and the captured
 * config.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.mfv.ui.reset.ResetAccountScreen;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class ResetScreenComposable implements Function4 {
    public final AcquisitionNavigation navigation;
    public final ResetConfig config;

    public ResetScreenComposable(AcquisitionNavigation acquisitionNavigation, ResetConfig resetConfig) {
        this.navigation = acquisitionNavigation;
        this.config = resetConfig;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$customComposable", navEntry, "it");
        AcquisitionNavigation acquisitionNavigation = this.navigation;
        // The action is rebuilt only when the navigation instance differs from the last
        // composition or nothing is stored yet. Otherwise the screen gets the same Function0 each
        // time, built from the navigation object with the value 3.
        boolean changed = composer.changedInstance(acquisitionNavigation);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DeferredActionFunction(acquisitionNavigation, 3);
            composer.updateRememberedValue(remembered);
        }
        ResetAccountScreen.ResetAccountScreen((Function0) remembered, this.config, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
