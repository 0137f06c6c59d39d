/*
 * Drawable resource ids kept as mutable static ints; ic_cross takes its id from R.drawable.
 */
package unnamed;

public final class IconResources {
    public static int baseline_link_24 = 2131230972;
    public static int empty = 2131233458;
    public static int ic_back_arrow = 2131233508;
    public static int ic_cross = R.drawable.ic_cross;
}
