package unnamed;

/**
 * Builds exception messages: the fixed text followed by the value it reports.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }
}
