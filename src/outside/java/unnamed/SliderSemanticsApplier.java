/*
 * Semantics block for a slider: it sets one extra property only when the slider is not enabled,
 * publishes the slider's value as text, and installs an accessibility action backed by the same
 * slider state.
 */
package unnamed;

import androidx.compose.material3.SliderState;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

public final class SliderSemanticsApplier implements Function1 {
    public final boolean enabled;
    public final SliderState sliderState;

    public SliderSemanticsApplier(boolean enabled, SliderState sliderState) {
        this.enabled = enabled;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsSetter receiver = (SemanticsSetter) o;

        // An enabled slider leaves this property unset, and a disabled one gets it with Unit as
        // the value.
        if (!this.enabled) {
            KProperty<Object>[] properties = androidx.compose.ui.semantics.b.a;
            receiver.setProperty(SemanticsProperties.i, Unit.INSTANCE);
        }

        SliderState state = this.sliderState;
        // value rounded to two decimals
        String valueText = String.valueOf((float) MathKt.roundToInt(state.d() * 100) / 100.0F);
        KProperty<Object>[] properties = androidx.compose.ui.semantics.b.a;
        androidx.compose.ui.semantics.c key = SemanticsProperties.b;
        KProperty<Object> property = androidx.compose.ui.semantics.b.a[0];
        // getClass throws NullPointerException if the key is null, which stops the block before
        // any value is set.
        key.getClass();
        receiver.setProperty(key, valueText);
        // The action has a null label and a SliderValueProvider over the same state, with 1 as its
        // second argument, so it reads the live state rather than the text captured above.
        AccessibilityAction action = new AccessibilityAction((String) null, new SliderValueProvider(state, 1));
        receiver.setProperty(SemanticsActions.i, action);
        return Unit.INSTANCE;
    }
}
