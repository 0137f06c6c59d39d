/*
 * Replays TermsConditionsKt.TermsLabel for the Compose runtime with a captured modifier, label and
 * click callback. tOrder is accepted but not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledLambda implements Function2 {

    public final String label;

    public final Function0 onClick;

    public final Modifier modifier;

    public LabeledLambda(int tOrder, Modifier modifier, String caption, Function0 re) {

        this.label = caption;

        this.onClick = re;

        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // The argument order differs from the constructor's. The fixed mask 385, after
        // updateChangedFlags, comes first, followed by the composer, modifier, label and callback.
        // The runtime's int is ignored.
        TermsConditionsKt.TermsLabel(
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.label, this.onClick
        );

        return Unit.INSTANCE;
    }
}
