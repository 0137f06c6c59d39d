/*
 * Sets rotation, stroke width, height and background color on an AnimatedValueSink. While not
 * expanded, the two animated states supply the first three values; while expanded, fixed numbers
 * chosen by the holder's visible flag supply them. The color always comes from visibilityState.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class GraphicsLayerUpdater implements Function1 {
    public final boolean expanded;
    public final State scaleAnimation;
    public final MutableState visibilityState;
    public final VisibilityHolder state;
    public final State alphaAnimation;

    /**
     * The two Transition.d arguments are kept as plain State, and only their current values are
     * read later.
     */
    public GraphicsLayerUpdater(boolean expanded, VisibilityHolder holder, MutableState mutableValue, Transition.d scaleAnimation, Transition.d alphaAnimation) {
        this.expanded = expanded;
        this.state = holder;
        this.visibilityState = mutableValue;
        this.scaleAnimation = scaleAnimation;
        this.alphaAnimation = alphaAnimation;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each setter below calls getValue again on these states, so every value reflects the
        // state at the moment invoke runs.
        MutableState readOnly = this.state.visible;
        AnimatedValueSink graphicsLayer = (AnimatedValueSink) obj;
        boolean isExpanded = this.expanded;
        State scaleAnimation = this.scaleAnimation;
        // The nested conditional groups as not expanded ? animated value : (visible ? 1.0 : 0.8).
        // Example: expanded and not visible gives 0.8; not expanded with an animated value of 0.9
        // gives 0.9.
        graphicsLayer.setRotation(!isExpanded ? ((Number) scaleAnimation.getValue()).floatValue() : ((Boolean) ((MutableState) readOnly).getValue()).booleanValue() ? 1.0f : 0.8f);
        graphicsLayer.setStrokeWidth(!isExpanded ? ((Number) scaleAnimation.getValue()).floatValue() : ((Boolean) ((MutableState) readOnly).getValue()).booleanValue() ? 1.0f : 0.8f);
        // Height follows alphaAnimation when not expanded; when expanded it is 1.0 if visible and
        // 0.0 if not, so a hidden expanded layer gets zero height.
        graphicsLayer.setHeight(!isExpanded ? ((Number) this.alphaAnimation.getValue()).floatValue() : ((Boolean) ((MutableState) readOnly).getValue()).booleanValue() ? 1.0f : 0.0f);
        // The color is read from LayerColor.value on every call, whatever expanded is.
        graphicsLayer.setBackgroundColor(((LayerColor) this.visibilityState.getValue()).value);
        return Unit.INSTANCE;
    }
}
