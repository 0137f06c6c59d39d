package unnamed;

public final class PluralIds {
    /**
     * Android resource id with package 0x7f, type 0x11 and entry 8.
     */
    public static int minutes = 0x7f110008;
}
