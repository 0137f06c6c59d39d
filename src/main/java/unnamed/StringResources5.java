/*
 * Holds four string resource ids, as mutable static fields, for error and permits text.
 */
package unnamed;

public final class StringResources5 {
    public static int generic_error_view_message = 2131954236;
    public static int permits_container_title = 2131955604;
    public static int permits_empty = 2131955605;
    public static int permits_valid_until = 2131955607;
}
