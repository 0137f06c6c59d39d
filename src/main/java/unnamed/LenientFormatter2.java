package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lenient string formatting that substitutes {@code %s} placeholders and never fails on
 * mismatched arguments.
 */
public final class LenientFormatter2 {

    /**
     * Formats {@code template} by replacing each {@code %s} with the next argument. Arguments
     * whose {@code toString()} throws are replaced by a description of the failure, and
     * arguments left over are appended in square brackets.
     */
    public static String format(String template, Object... args) {
        // Convert every argument to a string
        for (int i1 = 0; i1 < args.length; ++i1) {
            // args is overwritten in place with the converted strings, so the caller's array is
            // changed.
            Object arg = args[i1];
            String toConvert;
            // A null argument becomes the text "null" rather than throwing.
            if (arg == null) {
                toConvert = "null";
            } else {
                try {
                    // Only Exception is caught. An Error thrown by toString() propagates.
                    toConvert = arg.toString();
                } catch (Exception e) {
                    // Identity of the object in the default toString() form
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));

                    String logString = "Exception during lenientFormat for " + objectToString;
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    logString, e);

                    toConvert = "<"
                            + objectToString
                            + " threw "
                            + e.getClass().getName()
                            + ">";
                }
            }
            args[i1] = toConvert;
        }

        // Estimate the buffer size to reduce reallocation
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));

        // Place arguments in template
        int i2 = 0;
        int templateStart = 0;
        while (i2 < args.length) {
            // Only "%s" is a placeholder, and other % sequences are copied literally. Placeholders
            // left over once args runs out stay as "%s".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i2]);
            i2++;
            templateStart = placeholderStart + 2;
        }

        // Append the rest of the template
        builder.append(template, templateStart, template.length());

        // If any args are excess, append them using [...] so they are not lost
        if (i2 < args.length) {
            // For example, format("a %s", 1, 2) gives "a 1 [2]".
            builder.append(" [");
            builder.append(args[i2]);
            for (int i3 = i2 + 1; i3 < args.length; i3++) {
                builder.append(", ").append(args[i3]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

}
