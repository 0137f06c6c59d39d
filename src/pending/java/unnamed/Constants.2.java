package unnamed;

/**
 * Holds the value 0.
 */
public final class Constants {
    public static final int DEFAULT_VALUE = 0;
}
