/*
 * A Function2 that captures twelve arguments for MarketingConsentKt.ReviewConsentScreen at
 * construction. Each time Compose invokes it, it forwards them in the same order together with the
 * Composer taken from the first argument. The incoming int is unboxed and discarded, and
 * updateChangedFlags(1) is passed as the flags, so the flags never depend on the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.marketingconsent.MarketingConsentKt;
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3;

public final class MarketingConsentComposable implements Function2 {
    public final String title;
    public final String message;
    public final String buttonText;
    public final int width;
    public final int height;
    public final Function0<Unit> onDismiss;
    public final Function1<? super String, Unit> onValueChange;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onRetry;
    public final androidx.compose.ui.Modifier modifier;
    public final MarketingConsentViewModel3 consent;

    /**
     * Parameters map onto fields in order: str to title, i to width, function0 to onDismiss,
     * function04 to onRetry, and so on. Swapping two Function0 arguments would still compile but
     * would wire the wrong action.
     */
    public MarketingConsentComposable(String str, String str2, String str3, int i, int i2, Function0<Unit> function0, Function1<? super String, Unit> function1, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, androidx.compose.ui.Modifier modifier2, MarketingConsentViewModel3 marketingConsentViewModel3, int i3) {
        this.title = str;
        this.message = str2;
        this.buttonText = str3;
        this.width = i;
        this.height = i2;
        this.onDismiss = function0;
        this.onValueChange = function1;
        this.onConfirm = function02;
        this.onCancel = function03;
        this.onRetry = function04;
        this.modifier = modifier2;
        this.consent = marketingConsentViewModel3;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // The same constant input is used on every call, so the screen always receives a value
        // derived from the lowest bit alone.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The order must match ReviewConsentScreen's parameter list exactly, because the four
        // Function0 callbacks share one type and the compiler cannot catch a mix-up.
        MarketingConsentKt.ReviewConsentScreen(this.title, this.message, this.buttonText, this.width, this.height, this.onDismiss, this.onValueChange, this.onConfirm, this.onCancel, this.onRetry, this.modifier, this.consent, composer2, b);
        return Unit.INSTANCE;
    }
}
