package unnamed;

import com.airbnb.deeplinkdispatch.UtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 keeps the holder's low 32 bits with a zero upper half. Any other kind treats the argument
 * as a byte array.
 */
public final class DispatchingFunction4
        implements Function1 {
    public final int kind;

    public DispatchingFunction4(int n) {
        this.kind = n;
    }

    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // Keeps only the low 32 bits of the packed value, upper half is zero
                return new PackedIntOffset((long)0 << 32 | 0xFFFFFFFFL & (int)(((PackedValueHolder)object).packedValue & 0xFFFFFFFFL));
            }
        }
        return UtilsKt.c((byte[])object);
    }
}
