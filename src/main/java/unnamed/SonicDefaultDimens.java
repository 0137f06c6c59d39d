/*
 * Static mutable int ids for a default height and width resource.
 */
package unnamed;

public final class SonicDefaultDimens {
    public static int sonic_default_height = 2131166516;
    public static int sonic_default_width = 2131166517;
}
