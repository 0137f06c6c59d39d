/*
 * Reads the unsigned int at the given index of a UIntArray's backing int array, boxes it as a
 * UInt, and returns the function's result for that value.
 */
package unnamed;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;

public final class UIntArrayHelper {
    public static Object applyToElement(int[] array, int index, Function1 function) {
        return function.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(array, index)));
    }
}
