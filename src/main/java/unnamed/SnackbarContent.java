/*
 * Composable lambda body that draws the top bar from the stored scroll behavior, title and click
 * callback. Compose calls it with a Composer and an int of change flags.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarContent implements Function2 {

    public final TopAppBarScrollBehavior state;
    public final Function0 onClick;
    public final String title;

    public SnackbarContent(TopAppBarScrollBehavior sliderStateHolder2, String str, Function0 function0) {
        this.state = sliderStateHolder2;
        this.onClick = function0;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When (flags & 3) equals 2, the first argument is false and the composer may skip,
        // keeping the previous output through skipToGroupEnd. For example, flags 3 gives 3 != 2,
        // so the body always runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String str = this.title;
            TopAppBarScrollBehavior model = this.state;
            Function0 function0 = this.onClick;
            // The three nulls leave optional TopBar parameters unset; 28 is binary 11100, marking
            // the third to fifth parameters, the nulls, as defaulted.
            TopBarComposables.TopBar(model, str, null, null, null, function0, composer, 0, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
