/*
 * Draw step on the incoming Refreshable3: it saves the canvas, applies a clip whose top edge is 0
 * and whose other edges are unbounded, calls onRefresh, then restores.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawFrameAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Refreshable3 refreshable3 = (Refreshable3) obj;
        RenderContext renderContext = refreshable3.getDrawContext();
        long b = renderContext.getSize();
        renderContext.getCanvas().save();
        try {
            renderContext.getTransform().clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
            refreshable3.onRefresh();
            LayerUtils2.restore(renderContext, b);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Restoring on the throw path as well keeps the earlier save balanced.
            LayerUtils2.restore(renderContext, b);
            throw th;
        }
    }
}
