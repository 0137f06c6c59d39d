/*
 * Draw callback that, given a CanvasDrawScope, calls its onRefresh and then draws the stored path
 * with the stored brush, returning Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;

public final class PathDrawFunction implements Function1 {
    public final Path path;
    public final Brush drawStyle;

    public PathDrawFunction(Path path, Brush brush) {
        this.path = path;
        this.drawStyle = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasDrawScope drawBehind = (CanvasDrawScope) obj;
        drawBehind.onRefresh();
        // The path and brush are fixed at construction; 0.0f, null and 60 fill the remaining
        // drawPath arguments.
        DrawHelper.drawPath(drawBehind, this.path, this.drawStyle, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
