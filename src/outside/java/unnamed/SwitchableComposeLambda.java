/*
 * Two Compose functions share this class, picked by mode. Mode 0 casts payload to a context-menu
 * provider and calls its b with content. Any other mode casts payload to a String and renders
 * MarketingConsentKt.CountryListItem with it and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.marketingconsent.MarketingConsentKt;

public final class SwitchableComposeLambda implements Function2 {
    public final int mode;
    public final Object payload;
    public final Function0 content;

    /**
     * The type payload must have depends on mode; a mismatch appears only when invoke runs, as
     * ClassCastException.
     */
    public SwitchableComposeLambda(Object contextFactory, Function0 content, int flags, int mode) {
        this.mode = mode;
        this.payload = contextFactory;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                androidx.compose.foundation.text.contextmenu.provider.a provider = (androidx.compose.foundation.text.contextmenu.provider.a) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // This branch passes updateChangedFlags(7) while the other passes
                // updateChangedFlags(1); in both, the Integer argument is only checked for null.
                provider.b(this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
        // Every mode other than 0 reaches this line, because case 0 returns and no other case
        // exists.
        String text = (String) this.payload;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments go in the order flags, composer, text, content.
        MarketingConsentKt.CountryListItem(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer2, text, this.content);
        return Unit.INSTANCE;
    }
}
