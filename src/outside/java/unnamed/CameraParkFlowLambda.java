package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

import androidx.compose.runtime.Composer;

/**
 * Top bar content for the camera park flow, showing a text heading in dynamic mode and a back
 * action.
 */
public final class CameraParkFlowLambda implements Function2 {
    public final TopAppBarScrollBehavior $viewModel;
    public final Function1 $onBack;

    public CameraParkFlowLambda(TopAppBarScrollBehavior sliderStateHolder2, Function1 function1) {
        this.$viewModel = sliderStateHolder2;
        this.$onBack = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the flags, and low bits other than 2, decide whether to compose or skip; when
        // skipping, skipToGroupEnd() keeps the existing group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarConfig.Text text = new TopBarConfig.Text(StringResource.stringRes(R.string.text_camerapark_flow_heading, composer, 0), TopBarMode.Dynamic);
            Function1 function1 = this.$onBack;
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            // create the back callback only when it changed or nothing is remembered yet
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new OnBackFunction(function1, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            // The back function is remembered, so it stays the same instance across recompositions
            // until $onBack changes.
            TopBarKt2.TopBar(this.$viewModel, text, true, function0, null, composer, 384, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
