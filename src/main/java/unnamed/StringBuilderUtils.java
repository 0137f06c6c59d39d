package unnamed;

public final class StringBuilderUtils {
    /**
     * Appends "true" or "false" then the char, returning the whole buffer.
     */
    public static String appendFlagAndChar(StringBuilder sb, boolean flag, char c) {
        sb.append(flag);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends the int then the string, returning the whole buffer.
     */
    public static String appendAndBuild(int value, String str, StringBuilder sb) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }
}
