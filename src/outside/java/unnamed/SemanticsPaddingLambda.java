/*
 * Writes four padding values as Dp semantics properties named start, top, end and bottom into the
 * PropertyHolder of a ServiceHolder3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;

public final class SemanticsPaddingLambda implements Function1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Arguments are stored by position, whatever their parameter names: the first becomes start
     * and the fourth becomes bottom.
     */
    public SemanticsPaddingLambda(float minHeight, float minWidth, float maxWidth, float maxHeight) {
        this.start = minHeight;
        this.top = minWidth;
        this.end = maxWidth;
        this.bottom = maxHeight;
    }

    @Override
    public final Object invoke(Object object) {
        ServiceHolder3 function1 = (ServiceHolder3) object;
        // Throws NullPointerException on a null argument before any property is written.
        function1.getClass();

        PropertyHolder semanticsPropertyReceiver = function1.service;

        semanticsPropertyReceiver.put(new Dp(start), "start");
        semanticsPropertyReceiver.put(new Dp(top), "top");
        semanticsPropertyReceiver.put(new Dp(end), "end");
        semanticsPropertyReceiver.put(new Dp(bottom), "bottom");

        return Unit.INSTANCE;
    }
}
