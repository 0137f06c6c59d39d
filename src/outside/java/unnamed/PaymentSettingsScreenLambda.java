/*
 * Composable lambda that draws the payment settings top bar from a pinned scroll behavior, the
 * localized screen title and the stored content function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentSettingsScreenLambda implements Function2 {
    public final Function0 content;

    public PaymentSettingsScreenLambda(Function0 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        int intValue = num.intValue();
        // Runs when the low two flag bits are not 2, e.g. 0 or 3; with bits equal to 2 the
        // composer may skip instead, and skipToGroupEnd then closes the group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.material3.TopAppBarScrollBehavior colors = androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3);
            TopBarConfig.Text text = new TopBarConfig.Text(StringResource.stringRes(R.string.payment_settings_screen_title, composer, 0));
            TopBarKt2.TopBar(colors, text, true, this.content, null, composer, 24960, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
