/*
 * Reads the byte at index as an unsigned UByte, boxes it, passes it to the given function and
 * returns the result; an index outside the array throws.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;

public final class UnsignedByteUtils {
    public static Object invokeWithByteAt(byte[] bytes, int index, Function1 function) {
        return function.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(bytes, index)));
    }
}
