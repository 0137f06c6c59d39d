/*
 * Builds a message by replacing each "%s" in a template, in order, with an argument's string form,
 * and never lets an argument's toString failure escape. lenientToString turns a throwing toString
 * into a class-and-identity description and logs a warning. Surplus arguments are listed at the
 * end, and surplus placeholders stay in the text.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormat {
    public static String format(String template, Object... args) {
        int argCount = args.length;
        int templateLength = template.length();
        // The capacity guesses 16 characters per argument; it is only a starting size, and the
        // builder grows as needed.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int templateStart = 0;
        int argIndex;
        for(argIndex = 0; argIndex < args.length; ++argIndex) {
            // The search runs over the template, not the builder, so a %s inside an argument's
            // text is never substituted.
            int placeholder = template.indexOf("%s", templateStart);
            if(placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(lenientToString(args[argIndex]));
            // Example: template "a%sb" with args "x","y" copies "a", appends "x" and moves to
            // index 3; no further %s is found, so the result is "axb [y]".
            templateStart = placeholder + 2;
        }
        // Copies the rest of the template, including any %s that had no argument.
        builder.append(template, templateStart, template.length());
        // Arguments left without a placeholder are appended in square brackets
        if(argIndex < args.length) {
            String separator = " [";
            while(argIndex < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[argIndex]));
                ++argIndex;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String lenientToString(Object object) {
        if(object == null) {
            return "null";
        }
        try {
            return object.toString();
        }
        catch(Exception exception) {
            String className = object.getClass().getName();
            String identity = Integer.toHexString(System.identityHashCode(object));
            String description = StringConcatenation.concat(new StringBuilder(className.length() + 1 + String.valueOf(identity).length()), className, "@", identity);
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            // The failure is logged at WARNING with its exception, and a string is still returned,
            // so formatting carries on.
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), exception);
            String exceptionName = exception.getClass().getName();
            // The 8 covers "<" plus " threw ", and the 1 covers the closing ">".
            StringBuilder result = new StringBuilder(description.length() + 8 + exceptionName.length() + 1);
            StringAppender.appendAll(result, "<", description, " threw ", exceptionName);
            result.append(">");
            return result.toString();
        }
    }
}
