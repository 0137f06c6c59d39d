/*
 * Stores every argument for a DateStrip call so the composer can replay it. invoke ignores the
 * changed value it is given and passes the stored one instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper5 implements Function2 {
    public final InitialConfig style;
    public final long containerColor;
    public final TextStyleConfig shape;
    public final float borderWidth;
    public final float padding;
    public final long textColor;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onClick;
    public final AlignmentBias.Vertical interactionSource;
    public final String label;
    /**
     * Used only as the base of the changed flags handed to DateStrip.
     */
    public final int maxLines;

    /**
     * Each argument is stored in the field at the same position, so the vertical bias ends up in
     * interactionSource.
     */
    public ContentWrapper5(InitialConfig initialConfig, long containerColor, TextStyleConfig textStyleConfig, float borderWidth, float padding, long textColor, androidx.compose.ui.Modifier modifier, Function1 onClick, AlignmentBias.Vertical verticalBias, String label, int maxLines) {
        this.style = initialConfig;
        this.containerColor = containerColor;
        this.shape = textStyleConfig;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.textColor = textColor;
        this.modifier = modifier;
        this.onClick = onClick;
        this.interactionSource = verticalBias;
        this.label = label;
        this.maxLines = maxLines;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The | 1 sets the lowest bit before updateChangedFlags; for example, a stored value of 6
        // becomes 7. The changedArg passed to invoke is only type-checked.
        DateStripKt.DateStrip(this.style, this.containerColor, this.shape, this.borderWidth, this.padding, this.textColor, this.modifier, this.onClick, this.interactionSource, this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1));
        return Unit.INSTANCE;
    }
}
