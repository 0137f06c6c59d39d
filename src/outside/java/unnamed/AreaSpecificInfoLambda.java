/*
 * Restart lambda that reruns AreaSpecificInfoScreen with the captured title, two callbacks,
 * sticker requirement, modifier and ImportantInformationViewModel, so Compose can recompose that
 * screen's scope on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement;
import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoScreenKt;

public final class AreaSpecificInfoLambda implements Function2 {
    public final String title;
    public final Function0 onFirstAction;
    public final StickerRequirement stickerRequirement;
    public final Modifier modifier;
    public final Function0 onSecondAction;
    public final ImportantInformationViewModel viewModel;
    public final int changed;

    /**
     * The arguments are stored exactly as passed and reach the screen in the same order, so both
     * orders must be changed together.
     */
    public AreaSpecificInfoLambda(String str, Function0 function0, StickerRequirement stickerRequirement, Modifier modifier, Function0 function02, ImportantInformationViewModel importantInformationViewModel, int i) {
        this.title = str;
        this.onFirstAction = function0;
        this.stickerRequirement = stickerRequirement;
        this.modifier = modifier;
        this.onSecondAction = function02;
        this.viewModel = importantInformationViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.changed;
        // Bit 0 is forced on before updateChangedFlags, e.g. a captured mask of 6 becomes 7.
        AreaSpecificInfoScreenKt.AreaSpecificInfoScreen(this.title, this.onFirstAction, this.stickerRequirement, this.modifier, this.onSecondAction, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
