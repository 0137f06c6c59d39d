/*
 * Restart lambda for a Compose call. It captures every argument TwoActionContent needs and, when
 * invoked with a Composer, calls TwoActionContent again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanTextLambda implements Function2 {

    /**
     * Passed through unchanged as the first argument of TwoActionContent.
     */
    public final boolean $enabled;

    public final String $primaryText;

    public final String $secondaryText;

    /**
     * Both click callbacks are forwarded as they are. This class never invokes them itself.
     */
    public final Function0<Unit> $onPrimaryClick;

    public final Function0<Unit> $onSecondaryClick;

    public final Modifier $modifier;

    public BooleanTextLambda(
            boolean z,
            String str,
            String str2,
            Function0<Unit> function0,
            Function0<Unit> function02,
            Modifier modifier,
            int i) {
        this.$enabled = z;
        this.$primaryText = str;
        this.$secondaryText = str2;
        this.$onPrimaryClick = function0;
        this.$onSecondaryClick = function02;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The changed mask comes from a fixed constant through updateChangedFlags. The second
        // invoke argument is not read.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
        TwoActionContentKt.TwoActionContent(
                this.$enabled,
                this.$primaryText,
                this.$secondaryText,
                this.$onPrimaryClick,
                this.$onSecondaryClick,
                this.$modifier,
                (Composer) obj,
                changed);
        // Unit is returned only to meet the Function2 contract. The work happens on the Composer.
        return Unit.INSTANCE;
    }
}
