/*
 * Replays ContentCardKt.ContentCard with the captured placement, feature flags, modifier, event
 * callback, source and default mask whenever Compose invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.configdata.models.CoreFeatureFlags;
import net.quarotro.android.crm.contentcard.ui.ContentCardKt;
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement;

public final class ContentCardLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onEvent;
    public final ContentCardSource source;
    /**
     * Default mask handed unchanged as the last argument of ContentCard.
     */
    public final int defaults;
    public final ContentCardPlacement placement;
    public final CoreFeatureFlags featureFlags;

    public ContentCardLambda(ContentCardPlacement contentCardPlacement, CoreFeatureFlags coreFeatureFlags, androidx.compose.ui.Modifier modifier, Function1 function1, ContentCardSource contentCardSource, int i, int i2) {
        this.placement = contentCardPlacement;
        this.featureFlags = coreFeatureFlags;
        this.modifier = modifier;
        this.onEvent = function1;
        this.source = contentCardSource;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Uses the constant 7 rather than stored flags, so every replay passes the same changed
        // value to ContentCard.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        // The argument order must match ContentCard's parameters: placement, flags, modifier,
        // callback, source, then composer and the two int masks.
        ContentCardKt.ContentCard(this.placement, this.featureFlags, this.modifier, this.onEvent, this.source, composer, b, this.defaults);
        return Unit.INSTANCE;
    }
}
