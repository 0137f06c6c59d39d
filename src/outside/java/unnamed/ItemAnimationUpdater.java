/*
 * Update callback for a lazy layout item animation. It reads the Animatable's current value as a
 * float and passes it to the graphics layer's f. Only after that does it invoke the item
 * animation's c callback.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAnimationUpdater implements Function1 {
    public final GraphicsLayer graphicsLayer;
    public final LazyLayoutItemAnimation itemAnimation;

    public ItemAnimationUpdater(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation itemAnimation) {
        this.graphicsLayer = graphicsLayer;
        this.itemAnimation = itemAnimation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object animatable) {
        // The value is cast through Number, so any numeric Animatable value works; a non-numeric
        // one throws ClassCastException.
        this.graphicsLayer.f(((Number) ((Animatable) animatable).d()).floatValue());
        this.itemAnimation.c.invoke();
        return Unit.INSTANCE;
    }
}
