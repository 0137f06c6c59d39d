/*
 * Supplies a value chosen by kind. Kind 0 reads a Boolean from a Compose MutableState; any other
 * kind passes the stored String to com.braze.storage.f0.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LazyValueSupplier2 implements Function0 {
    public final Object value;
    public final int kind;

    public LazyValueSupplier2(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result;

        switch (kind) {
            case 0:
                // The unboxing on the next line throws if the state holds null or a non-Boolean
                // value.
                result = ((MutableState) this.value).getValue();
                ((Boolean) result).booleanValue();
                break;
            default:
                result = com.braze.storage.f0.a((String) this.value);
        }
        return result;
    }
}
