/*
 * Holds four consecutive integer string resource ids as plain public static fields that code can
 * read and reassign.
 */
package unnamed;

public final class StringResources10 {
  public static int strings_park_by_order_extend_duration_buy_time_title = 2131955960;
  public static int strings_park_by_order_extend_duration_chooser_cta_title = 2131955961;
  public static int strings_park_by_order_extend_duration_chooser_ends = 2131955962;
  public static int strings_park_by_order_extend_duration_chooser_title = 2131955963;
}
