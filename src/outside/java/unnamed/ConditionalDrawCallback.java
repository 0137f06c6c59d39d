/*
 * Draw callback that refreshes the draw scope first and then, only when the condition returns
 * true, draws with the stored paint and filter, mirrored horizontally around the center if a layer
 * is requested.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalDrawCallback implements Function1 {

    public final Function0 condition;

    public final boolean useLayer;

    public final Dimensions2 paint;

    public final ColorFilter drawer;

    public ConditionalDrawCallback(final Function0 condition, final boolean useLayer,
            final Dimensions2 paint, final ColorFilter drawer) {
        this.condition = condition;
        this.useLayer = useLayer;
        this.paint = paint;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(final Object obj) {
        Refreshable3 refreshable3 = (Refreshable3) obj;
        refreshable3.onRefresh();
        // The condition is read on every call, so drawing follows its current value; when it is
        // false the callback returns without drawing.
        if (!(Boolean) this.condition.invoke()) {
            return Unit.INSTANCE;
        } else {
            boolean layered = this.useLayer;
            Dimensions2 paint = this.paint;
            ColorFilter drawer = this.drawer;
            if (layered) {
                // Scaling x by -1 about the center maps a point at center.x + 10 to center.x - 10
                // and leaves y unchanged.
                long center = refreshable3.getCenter();
                DrawTransform transform = refreshable3.getDrawContext();
                long previousSize = transform.getSize();
                // The canvas is saved and the size recorded before drawing, so the finally block
                // hands the saved size to the restore helper even if drawing throws.
                transform.getCanvas().save();
                try {
                    // Mirror horizontally around the center before drawing
                    transform.getTransform().scale(-1.0f, 1.0f, center);
                    DrawHelper.draw(refreshable3, paint, drawer);
                } finally {
                    LayerUtils2.restore(transform, previousSize);
                }
            } else {
                DrawHelper.draw(refreshable3, paint, drawer);
            }
            return Unit.INSTANCE;
        }
    }
}
