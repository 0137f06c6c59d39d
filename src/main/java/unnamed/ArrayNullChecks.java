/*
 * Checks that the first index entries of an array are non-null and throws a NullPointerException
 * naming the first null position.
 */
package unnamed;

public final class ArrayNullChecks {
    public static void a(int index, Object[] array) 
    {
        for (int i = 0; i < index; i++) {
            if (array[i] == null) {
                throw new NullPointerException(StringAppender2.appendLong(i, "at index "));
            }
        }
    }

}
