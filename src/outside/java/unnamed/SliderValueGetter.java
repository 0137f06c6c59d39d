/*
 * Maps a slider's stored float position to the value of the matching entry in the model.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import androidx.compose.runtime.MutableState;

public final class SliderValueGetter implements Function0 {
    public final SliderModel model;
    public final MutableState position;

    public SliderValueGetter(SliderModel sliderModel, MutableState mutableValue) {
        this.model = sliderModel;
        this.position = mutableValue;
    }

    @Override
    public final Object invoke() {
        // Rounds the float position to the nearest index. For example, a position of 2.6 rounds to
        // 3 and returns entries[3].value. A position outside the entries range makes get throw.
        return this.model.entries.get(MathKt.roundToInt(((Number) this.position.getValue()).floatValue())).value;
    }
}
