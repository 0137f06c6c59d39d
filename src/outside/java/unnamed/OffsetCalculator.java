package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetCalculator implements Function1 {
    public final DismissibleState source;

    public OffsetCalculator(DismissibleState dismissibleState) {
        this.source = dismissibleState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        PxDpSpConverter converter = (PxDpSpConverter) item;
        // Rounds the current float offset to whole pixels, so 12.6 becomes 13.
        int roundToInt = MathKt.roundToInt(this.source.offset.getValue().floatValue());
        // x goes into the high 32 bits, y (zero) into the low 32 bits
        return new PackedIntOffset(((long) roundToInt << 32) | (0 & 4294967295L));
    }
}
