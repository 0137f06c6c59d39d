/*
 * Placement lambda for a thumb. It places the measured placeable at y 0 and at an x taken from the
 * thumb node's animation, or from the fixed padding when there is no animation.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ThumbNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThumbPlacer implements Function1 {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final ThumbNode thumbNode;
    /**
     * x offset used when the node has no animation.
     */
    public final float noThumbPadding;

    public ThumbPlacer(androidx.compose.ui.layout.Placeable placeable, ThumbNode thumbNode, float f) {
        this.placeable = placeable;
        this.thumbNode = thumbNode;
        this.noThumbPadding = f;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) p0;
        Animatable<Float, FloatAnimationVector> anim = this.thumbNode.s;
        // the animated thumb offset when present, otherwise the fixed padding
        int offset = (int) (anim != null ? ((Number) anim.d()).floatValue() : noThumbPadding);
        // The int cast truncates toward zero, so an offset of 12.7 places at x 12 and -0.5 at x 0.
        androidx.compose.ui.layout.q.a.z(scope, placeable, offset, 0);
        return Unit.INSTANCE;
    }
}
