package unnamed;

/**
 * Resource identifiers for drawables.
 */
public final class IconResources {
    public static int baseline_link_24 = 2131230972;
    public static int empty = 2131233458;
}
