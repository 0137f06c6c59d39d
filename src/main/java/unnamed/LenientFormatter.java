package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter {

  /**
   * Returns the string created by substituting {@code args} into {@code template}. Unlike {@link
   * java.util.Formatter#format}, this method does not fail when the number of arguments does not
   * match the placeholders; arguments left over are appended to the end of the formatted message.
   */
  public static String lenientFormat(String template, Object... args) {
    // Arguments are converted in place, so an array passed directly by the caller ends up holding
    // strings.
    for (int i = 0; i < args.length; i++) {
      args[i] = lenientToString(args[i]);
    }

    // Sixteen characters per argument is only a starting capacity; the builder grows as needed.
    StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      // Only the literal "%s" is a placeholder. Surplus placeholders stay in the output, e.g. ("%s
      // and %s", "a") gives "a and %s".
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      // For example, ("%s-%s", 1, 2, 3) gives "1-2 [3]".
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

  /**
   * Null becomes "null". An Exception thrown from toString is logged and replaced by the class
   * name, identity hash and exception class.
   */
  private static String lenientToString(Object o) {
    if (o == null) {
      return "null";
    }
    try {
      return o.toString();
    } catch (Exception e) {
      // Default toString() behavior - see Object.toString()
      String objectToString =
          o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));

      Logger logger = Logger.getLogger("com.google.common.base.Strings");
      logger.logp(
          Level.WARNING,
          "com.google.common.base.Strings",
          "lenientToString",
          "Exception during lenientFormat for " + objectToString,
          e);
      return "<" + objectToString + " threw " + e.getClass().getName() + ">";
    }
  }
}
