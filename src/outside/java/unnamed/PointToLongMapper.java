package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointToLongMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Vector2 vector = (Vector2) obj;
        float f = vector.x;
        float f2 = vector.y;
        // x in the upper 32 bits, y in the lower 32 bits
        long packed = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
        return new SizeValue(packed);
    }
}
