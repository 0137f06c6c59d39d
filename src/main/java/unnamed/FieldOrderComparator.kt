/*
 * Orders reflected fields by the number after an f$ name prefix, e.g. f$2 before f$10; unnumbered
 * names sort last.
 */
package unnamed

import java.lang.reflect.Field

public class FieldOrderComparator<T> : Comparator<T> {

    public override fun compare(a: T, b: T): Int {
        val intA: Int = (a as Field).name.removePrefix("f$").toIntOrNull() ?: Int.MAX_VALUE
        val intB = (b as Field).name.removePrefix("f$").toIntOrNull()
        return compareValues(intA, intB ?: Int.MAX_VALUE)
    }
}
