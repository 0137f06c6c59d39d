/*
 * Function2 that takes a Composer as its first argument and calls QrCodeButton with the captured
 * texts, checked-change callback, modifier and button state, returning Unit. The second argument
 * is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtonState;

public final class QrCodeButtonLambda implements Function2 {
    public final int $$changed;
    /**
     * Passed through untouched as the final argument, unlike $$changed, which is recomputed on
     * each call.
     */
    public final int $$default;
    public final RallyButtonState $buttonState;
    public final String $content;
    public final String $contentDescription;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onCheckedChanged;

    public QrCodeButtonLambda(String content, String contentDescription, Function1 onCheckedChanged, androidx.compose.ui.Modifier modifier, RallyButtonState buttonState, int changed, int defaults) {
        this.$content = content;
        this.$contentDescription = contentDescription;
        this.$onCheckedChanged = onCheckedChanged;
        this.$modifier = modifier;
        this.$buttonState = buttonState;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit is forced on before conversion; for example a stored 0 becomes 1 and a
        // stored 4 becomes 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The derived flags come right after the composer, and the untouched defaults value comes
        // last.
        QrButtonKt.QrCodeButton(this.$content, this.$contentDescription, this.$onCheckedChanged, this.$modifier, this.$buttonState, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
