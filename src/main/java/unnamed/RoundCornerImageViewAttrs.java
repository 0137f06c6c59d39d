/*
 * The three index fields give positions within the RoundCornerImageView array, in entry order.
 */
package unnamed;

public final class RoundCornerImageViewAttrs {
    public static int RoundCornerImageView_adyenRadius = 0;
    public static int RoundCornerImageView_adyenStrokeColor = 1;
    public static int RoundCornerImageView_adyenStrokeWidth = 2;
    public static int[] RoundCornerImageView = {2130968630, 2130968631, 2130968632};
}
