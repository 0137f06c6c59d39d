/*
 * Function with two behaviors chosen by kind. Kind 0 logs a throwable with a fixed message and
 * returns Unit; any other kind converts an Offset into a two-dimensional animation vector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorLogOrSizeMapper implements Function1 {
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                Logger2.forest.logThrowableMessage(th, "Couldn't get Parking Area and send \"Extended Parking\" event.");
                return Unit.INSTANCE;
            default:
                Offset offset = (Offset) obj;
                // The packed long holds x as float bits in its high 32 bits and y in its low 32
                // bits.
                long j = offset.packedValue;
                // An unspecified offset maps to the shared fallback value.
                if ((9223372034707292159L & j) != 9205357640488583168L) {
                    // Shifting right by 32 extracts x, and masking with 4294967295 keeps the low
                    // 32 bits for y.
                    return new AnimationVector2D(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)));
                }
                return AnimationDefaults.unspecifiedOffset;
        }
    }

    /**
     * kind is the only state and selects the branch on every call.
     */
    public ErrorLogOrSizeMapper(int i) {
        this.kind = i;
    }
}
