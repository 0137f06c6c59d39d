/*
 * Compose callback taking a Composer and flags that redraws ZipCodeField with the text, change
 * handler, modifier, options and defaults mask captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ZipCodeFieldUpdater implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final String $text;
    public final boolean $enabled;
    public final String $hint;
    public final int $maxLength;
    public final int $maxLines;
    public final int $default;

    /**
     * The changed argument is not stored, so later redraws never see it.
     */
    public ZipCodeFieldUpdater(String text, Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, String hint, int maxLength, int maxLines, int changed, int defaults) {
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$hint = hint;
        this.$maxLength = maxLength;
        this.$maxLines = maxLines;
        // Stored so each redraw passes the same defaults mask; ZipCodeField uses this value to
        // decide which arguments it should treat as left at their defaults.
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The incoming flags are unboxed below but their value is never used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // the changed flags of this call site are fixed
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913);
        String text = this.$text;
        Function1 onValueChange = this.$onValueChange;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        boolean enabled = this.$enabled;
        boolean readOnly = this.$readOnly;
        String hint = this.$hint;
        int maxLength = this.$maxLength;
        int maxLines = this.$maxLines;
        int defaults = this.$default;
        // Arguments follow the constructor's order, with the composer and flags inserted before
        // defaults; changing the parameter list of ZipCodeField means changing this call and the
        // constructor together.
        net.quarotro.android.payments.ui.common.DirectCardPaymentFieldsWithAddressKt.ZipCodeField(text, onValueChange, modifier, enabled, readOnly, hint, maxLength, maxLines, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
