/*
 * Advances the source's index to the next value, wrapping back to the start after the last one.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewCycleAction implements Function0<Unit> {
    public final IntValueSource source;
    public final Object[] values;

    public PreviewCycleAction(IntValueSource intValueSource, Object[] objArr) {
        this.source = intValueSource;
        this.values = objArr;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int previewState = PreviewActivity.a;
        IntValueSource intValueSource = this.source;
        // With three values, index 2 moves to 0; an empty array makes the remainder throw
        // ArithmeticException.
        intValueSource.applyIntValue((intValueSource.readIntValue() + 1) % this.values.length);
        return Unit.INSTANCE;
    }
}
