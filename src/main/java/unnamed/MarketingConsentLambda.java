/*
 * Compose callback that draws the ShimmerPlaceholder from MarketingConsentKt with the captured
 * modifier each time Compose calls it with a composer and a change mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.marketingconsent.MarketingConsentKt;

public final class MarketingConsentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public MarketingConsentLambda(androidx.compose.ui.Modifier modifier, int flags) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        MarketingConsentKt.ShimmerPlaceholder(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        // Returns Unit because the Kotlin function type needs a result even though the call only
        // has side effects.
        return Unit.INSTANCE;
    }
}
