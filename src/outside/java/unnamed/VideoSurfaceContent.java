/*
 * Compose restart lambda that calls PlayerSurfaceKt.b again with the captured player, modifier,
 * two one-argument callbacks, two composable slots and both flag words. The second argument is
 * only null-checked.
 */
package unnamed;

import androidx.media3.ui.compose.PlayerSurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoSurfaceContent implements Function2 {
    public final androidx.media3.common.f player;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onSurfaceReady;
    public final Function2 overlay;
    public final Function2 controls;
    public final Function1 onSizeChanged;
    public final int changedFlags;
    public final int defaultFlags;

    public VideoSurfaceContent(androidx.media3.common.f player, androidx.compose.ui.Modifier modifier,
            Function1 onSurfaceReady, Function2 overlay, Function2 controls, Function1 onSizeChanged,
            int changedFlags, int defaultFlags) {
        this.player = player;
        this.modifier = modifier;
        this.onSurfaceReady = onSurfaceReady;
        this.overlay = overlay;
        this.controls = controls;
        this.onSizeChanged = onSizeChanged;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Only the changed flags are adjusted, by setting the low bit and passing through
        // updateChangedFlags; defaultFlags reaches the call exactly as stored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PlayerSurfaceKt.b(player, modifier, onSurfaceReady, overlay, controls, onSizeChanged, composer, changed,
                defaultFlags);
        return Unit.INSTANCE;
    }
}
