/*
 * Compose content lambda for the edit-account-details top bar: it builds a static text title from
 * the localized string resource and passes it to TopBar with the stored scroll behavior and back
 * callback. The composer and change flags arrive as invoke's two arguments, and Unit is returned
 * on both paths.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.rally.components.TopBarMode;

public final class EditAccountDetailsScreen implements Function2 {
    public final TopAppBarScrollBehavior $topBarState;
    public final Function0 $onBack;

    public EditAccountDetailsScreen(TopAppBarScrollBehavior topBarScrollBehavior, Function0 function0) {
        this.$topBarState = topBarScrollBehavior;
        this.$onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the flags and composer allow skipping, the body is not rerun, and skipToGroupEnd
        // keeps the composer's group position consistent.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarConfig.Text text = new TopBarConfig.Text(StringResource.stringRes(R.string.edit_account_details_title, composer, 0), TopBarMode.Static);
            TopBarKt2.TopBar(this.$topBarState, text, true, this.$onBack, null, composer, 384, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
