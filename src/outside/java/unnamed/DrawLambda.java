/*
 * Draw callback that paints a brush-filled rectangle with captured placement values and a draw
 * style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawLambda implements Function1
{
    public final Brush brush;
    /**
     * Packed long values, passed unchanged to drawBrushRect along with the brush and style.
     */
    public final long x;
    public final long y;
    public final DrawStyle style;
    
    public DrawLambda(final Brush brush, final long x, final long y, final DrawStyle style) {
        this.brush = brush;
        this.x = x;
        this.y = y;
        this.style = style;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final DrawScope3 drawScope3 = (DrawScope3)o;
        // onRefresh is called on the scope every time, before the rectangle is drawn.
        drawScope3.onRefresh();
        DrawScope.drawBrushRect(drawScope3, this.brush, this.x, this.y, 0.0f, this.style, 104);
        return Unit.INSTANCE;
    }
}
