/*
 * Composable content lambda that reads the current flavor and dark-mode values from two state
 * holders and renders the flavor theme around an inner spectator lambda. The theme call needs only
 * those two values. The other captured objects are handed on unchanged to the inner lambda. Both
 * values are read with getValue() during composition, so a change to either state holder
 * recomposes this lambda.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.RallyDarkMode;
import net.quarotro.rally.flavors.Flavor;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class FlavorThemeContent implements Function2 {
    public final MutableState $darkModeState$delegate;
    public final MutableState $flavorState$delegate;
    public final NavHostController $listener;
    public final TopAppBarScrollBehavior $locationManager;
    public final MutableState $mapFactory$delegate;
    public final MutableState $startOfWeekRepository$delegate;
    public final androidx.compose.ui.platform.ClipboardManager $timeZoneRepository$delegate;
    public final MutableState $userSessionRepository$delegate;
    public final MutableState $vehicleRepository$delegate;

    /**
     * The constructor takes its arguments in a different order from the field declarations, so
     * callers must follow this parameter list: the flavor state first, then dark mode, then the
     * scroll behavior, and so on.
     */
    public FlavorThemeContent(MutableState mutableValue, MutableState mutableValue2, TopAppBarScrollBehavior sliderStateHolder2, MutableState mutableValue3, NavHostController mfvNavController, MutableState mutableValue4, MutableState mutableValue5, androidx.compose.ui.platform.ClipboardManager clipboardLegacy, MutableState mutableValue6) {
        this.$flavorState$delegate = mutableValue;
        this.$darkModeState$delegate = mutableValue2;
        this.$locationManager = sliderStateHolder2;
        this.$mapFactory$delegate = mutableValue3;
        this.$listener = mfvNavController;
        this.$userSessionRepository$delegate = mutableValue4;
        this.$vehicleRepository$delegate = mutableValue5;
        this.$timeZoneRepository$delegate = clipboardLegacy;
        this.$startOfWeekRepository$delegate = mutableValue6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Skips recomposition when the change flags show nothing to redraw. In that case
        // composer.skipToGroupEnd() is called instead of emitting the content.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            MutableState mutableValue = this.$flavorState$delegate;
            MutableState mutableValue2 = this.$darkModeState$delegate;
            // The inner lambda receives the flavor and dark-mode state holders themselves, not
            // their values, so it reads them on its own. rememberComposableLambda keeps one lambda
            // instance for this call site across recompositions.
            ComposeFlavorThemeKt.ComposeFlavorTheme((Flavor) mutableValue.getValue(), (RallyDarkMode) mutableValue2.getValue(), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1649597834, true, new net.quarotro.rally.spectator.SpectatorContent(this.$locationManager, this.$mapFactory$delegate, this.$listener, this.$userSessionRepository$delegate, this.$vehicleRepository$delegate, this.$timeZoneRepository$delegate, mutableValue2, mutableValue, this.$startOfWeekRepository$delegate), composer, 54), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
