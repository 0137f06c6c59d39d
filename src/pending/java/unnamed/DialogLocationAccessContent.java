package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogLocationAccessContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = ((Number) ((Integer) obj2)).intValue();
        // Draws the title text unless the composer allows a skip.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // The mask 131070 marks every optional parameter except the first as default, so the
            // text uses only the string and the titleExtraSmall style.
            TextComposable.Text(StringResource.stringRes(composer, ColorRole.dialog_location_access_is_off_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.P(ProviderHolder2.provider)).titleExtraSmall, composer, 0, 0, 131070);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
