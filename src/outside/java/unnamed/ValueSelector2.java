/*
 * Ignores its first argument and returns the value field of the second, an entry.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueSelector2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueStore.Entry) obj2).value;
    }
}
