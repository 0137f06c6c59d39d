/*
 * Composable lambda that renders the missing-region alert body string as text, styled with
 * bodyMedium from the value supplied by a composition local provider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.annotation.StringRes;

public final class MissingRegionAlertContent implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        final int intValue = (int)o2;
        // The low two bits of the changed mask equal 2 only when the caller's input is known
        // unchanged, so the composer may skip; otherwise the localized string is read and drawn.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            ComposeCalls.Text(StringResource.stringRes(R.string.camerapark_flow_missing_region_alert_body, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer.consume(ProviderHolder2.provider).getBodyMedium(), composer, 0, 0, 131070);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
