/*
 * Composable lambda with two modes, chosen by which constructor is used. Mode 0 draws a
 * LoadingIndicator with the captured modifier. Mode 1 draws a top bar with an empty title and a
 * navigation icon wired to the captured callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewFactory implements Function2 {
    public final int mode;
    public final Object content;

    public PreviewFactory(androidx.compose.ui.Modifier content, int flags) {
        this.mode = 0;
        this.content = content;
    }

    public PreviewFactory(Function0 content) {
        this.mode = 1;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode is set only by the constructors; any value other than 0 takes the top bar branch
        // and casts content to Function0.
        switch (this.mode) {
            case 0:
            {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingIndicatorKt.LoadingIndicator(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default:
            {
                Function0<Unit> onNavigationClick = (Function0) this.content;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // (intValue & 3) != 2 is false only when the low two bits equal 2. Example: 2
                // gives false and 0 gives true; on false the composer may skip, and skipToGroupEnd
                // keeps the group structure.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TopBarConfig.Text title = TopBarComposables.titleConfig("", false);
                    TopBarTrailingIcon icon = TopBarComposables.navigationIcon(null, onNavigationClick, composer2, 1);
                    // The app bar state is remembered through the composer, so its collapse
                    // position carries across recompositions.
                    TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer2, 0, 7), null, null, null, composer2, 0, 14), title, false, null, icon, composer2, 384, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
