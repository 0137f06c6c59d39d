/*
 * Restart lambda that repeats a payment button call with every argument captured at construction.
 * These are the click and error callbacks, label, modifier, theme, type, corner radius, enabled
 * state, content lambda and changed flags. When Compose invokes it again, only the composer comes
 * from the call, and everything else is the stored snapshot.
 */
package unnamed;

import com.google.pay.button.ButtonTheme;
import com.google.pay.button.ButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GooglePayButtonComposeLambda implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final ButtonTheme theme;
    public final ButtonType type;
    public final float cornerRadius;
    public final boolean enabled;
    public final Function1 onError;
    public final Function2 content;
    /**
     * Changed bits from the first call, kept unaltered so each repeat starts from the same value.
     */
    public final int flags;

    public GooglePayButtonComposeLambda(
            Function0 onClick,
            String label,
            androidx.compose.ui.Modifier modifier,
            ButtonTheme theme,
            ButtonType type,
            float cornerRadius,
            boolean enabled,
            Function1 onError,
            Function2 content,
            int flags
    ) {
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.theme = theme;
        this.type = type;
        this.cornerRadius = cornerRadius;
        this.enabled = enabled;
        this.onError = onError;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
        ((Integer) objB).intValue();
        // Sets the lowest bit on the stored flags before updateChangedFlags, so the button body
        // runs again rather than being skipped on the old bits.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The composer and the adjusted flags go last, after all stored arguments, in the order
        // PaymentButton takes them.
        PaymentButtonKt.PaymentButton(this.onClick, this.label, this.modifier, this.theme, this.type, this.cornerRadius,
                this.enabled, this.onError, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
