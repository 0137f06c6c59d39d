package unnamed;

public final class Constants {
    /**
     * A shared zero constant; nothing in this class depends on it.
     */
    public static final int ZERO = 0;
}
