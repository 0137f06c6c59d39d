/*
 * Replays one RallyTitledButton call with seven stored arguments, as a two-argument function of a
 * composer and a flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtonState;

public final class RallyIconButtonComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final Painter painter;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String contentDescription;
    public final RallyButtonState state;
    public final int changedFlags;

    public RallyIconButtonComposable(String title, String subtitle, Painter painter, Function0 onClick, androidx.compose.ui.Modifier modifier, String contentDescription, RallyButtonState state, int changed, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.painter = painter;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument must be a non-null Integer: the cast and the getClass call at the start
     * of invoke throw otherwise, before RallyTitledButton is called.
     */
    @Override
    public final Object invoke(Object objComposer, Object objChanged) {
        ((Integer) objChanged).getClass();
        // The first flags word always comes from the fixed constant 513, whatever the caller
        // passed; the stored changedFlags goes out as the second word, unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
        // Arguments go out in constructor order, followed by the composer cast, which throws
        // ClassCastException for a non-Composer.
        RallyTitledButtonKt.RallyTitledButton(
                title,
                subtitle,
                painter,
                onClick,
                modifier,
                contentDescription,
                state,
                (Composer) objComposer,
                changedFlags,
                this.changedFlags);
        return Unit.INSTANCE;
    }
}
