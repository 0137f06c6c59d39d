/*
 * Appends the number and then the separator to the builder and returns the builder's whole text.
 * For example, a builder holding "a" with 7 and ',' gives "a7,".
 */
package unnamed;

public final class LongCharAppender {
   public static String append(StringBuilder builder, long value, char separator) {
      builder.append(value);
      builder.append(separator);
      return builder.toString();
   }
}
