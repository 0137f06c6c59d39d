/*
 * Compose content lambda that renders the how-it-works screen. It calls howDoesItWorkScreen with
 * the captured title, enabled flag, modifier, view model and two callbacks in that order, followed
 * by the composer from invoke. The second invoke argument is not read, and the change flags passed
 * on are computed from a fixed constant, so every call supplies identical flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.camerapark.howitworks.HowItWorkScreenKt;
import net.quarotro.android.camerapark.howitworks.HowItWorkViewModel;

public final class HowItWorksScreen implements Function2 {
    public final String $title;
    public final boolean $enabled;
    public final Modifier $this_HowItWorksScreen;
    public final HowItWorkViewModel $viewModelState;
    public final Function0 $onClose;
    public final Function0 $onAction;

    public HowItWorksScreen(String str, boolean z, Modifier modifier, HowItWorkViewModel howItWorkViewModel, Function0 function0, Function0 function02, int i) {
        this.$title = str;
        this.$enabled = z;
        this.$this_HowItWorksScreen = modifier;
        this.$viewModelState = howItWorkViewModel;
        this.$onClose = function0;
        this.$onAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String str = this.$title;
        boolean z = this.$enabled;
        Modifier modifier = this.$this_HowItWorksScreen;
        HowItWorkViewModel howItWorkViewModel = this.$viewModelState;
        Function0 function0 = this.$onClose;
        Function0 function02 = this.$onAction;
        // updateChangedFlags turns this constant into the flags value that goes in as
        // howDoesItWorkScreen's last argument.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        HowItWorkScreenKt.howDoesItWorkScreen(str, z, modifier, howItWorkViewModel, function0, function02, composer, b);
        return Unit.INSTANCE;
    }
}
