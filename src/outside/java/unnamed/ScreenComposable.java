/*
 * Compose lambda that, when invoked with a Composer, calls content on the captured ScreenViewState
 * with the eleven other values captured at construction, in the order content takes them. The
 * incoming Integer is only checked for null. The forwarded flags are the stored $changed with its
 * lowest bit set, passed through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ScreenComposable implements Function2 {
    public final TextMapper colors;
    public final String disclaimer;
    public final Function2 listContent;
    public final MutableInteractionSource shape;
    public final ScreenViewState viewState;
    public final boolean showList;
    public final boolean showCheckboxes;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final OutlineFactory listEntryStyle;
    public final ContentColors padding;
    public final PaddingValues modifier;
    /**
     * Flags captured at construction and reapplied on every invocation.
     */
    public final int $changed;

    public ScreenComposable(ScreenViewState viewState, String disclaimer, Function2 listContent, boolean showList, TextMapper colors, MutableInteractionSource shape, boolean showCheckboxes, Function2 leadingIcon, Function2 trailingIcon, OutlineFactory listEntryStyle, ContentColors padding, PaddingValues modifier, int changed) {
        this.viewState = viewState;
        this.disclaimer = disclaimer;
        this.listContent = listContent;
        this.showList = showList;
        this.colors = colors;
        this.shape = shape;
        this.showCheckboxes = showCheckboxes;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.listEntryStyle = listEntryStyle;
        this.padding = padding;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit, so stored flags 6 become 7 before updateChangedFlags runs.
        this.viewState.content(this.disclaimer, this.listContent, this.showList, this.colors, this.shape, this.showCheckboxes, this.leadingIcon, this.trailingIcon, this.listEntryStyle, this.padding, this.modifier, composer, ProviderKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
