/*
 * Captures the eleven arguments and three int words of one PriceInfoRow call and replays them as a
 * two-argument function of a composer and a flags value. Values are passed by position in
 * constructor order, so that order must stay aligned with the callee's parameter list.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class LabeledFieldComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle leadingStyle;
    /**
     * The two long values go to PriceInfoRow unchanged, as primitives.
     */
    public final long leadingColor;
    public final TextStyle trailingStyle;
    public final long trailingColor;
    public final BiasAlignment.HorizontalBias textStyle;
    public final String hint;
    public final Function0 onLeadingClick;
    public final Function0 onTrailingClick;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Taken from the constructor's defaults argument and passed through raw; unlike the two flag
     * words, it never goes through updateChangedFlags.
     */
    public final int flags;

    public LabeledFieldComposable(String title, String subtitle, androidx.compose.ui.Modifier modifier, TextStyle leadingStyle, long leadingColor, TextStyle trailingStyle, long trailingColor, BiasAlignment.HorizontalBias textStyle, String hint, Function0 onLeadingClick, Function0 onTrailingClick, int changed, int changed2, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.leadingStyle = leadingStyle;
        this.leadingColor = leadingColor;
        this.trailingStyle = trailingStyle;
        this.trailingColor = trailingColor;
        this.textStyle = textStyle;
        this.hint = hint;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.changedFlags = changed;
        this.changedFlags2 = changed2;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object objComposer, Object objChanged) {
        // A non-Composer first argument makes this cast throw ClassCastException before any flags
        // are computed.
        Composer composer = (Composer) objComposer;
        ((Integer) objChanged).getClass();

        // Bit 0 is set before the update: a stored 0 reaches updateChangedFlags as 1, and a stored
        // 5 stays 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is refreshed without forcing any bit.
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);

        PriceInfoComposablesKt.PriceInfoRow(
                title,
                subtitle,
                modifier,
                leadingStyle,
                leadingColor,
                trailingStyle,
                trailingColor,
                textStyle,
                hint,
                onLeadingClick,
                onTrailingClick,
                composer,
                changedFlags,
                changedFlags2,
                flags
        );

        return Unit.INSTANCE;
    }
}
