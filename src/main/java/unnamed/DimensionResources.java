/*
 * Holds named int constants for dimension entries, read by other code through the class name: six
 * margin sizes, two input heights, three pairs of logo width and height, and one primary button
 * height.
 */
package unnamed;

public final class DimensionResources {

  public static int standard_margin = 2131166527;

  public static int standard_one_half_margin = 2131166528;

  public static int standard_half_margin = 2131166526;

  public static int standard_double_margin = 2131166525;

  public static int standard_three_quarters_margin = 2131166530;

  public static int standard_quarter_margin = 2131166529;

  public static int input_height = 2131165468;

  public static int input_layout_height = 2131165469;

  public static int logo_width = 2131165507;

  public static int logo_height = 2131165502;

  public static int logo_large_width = 2131165504;

  public static int logo_large_height = 2131165503;

  public static int logo_small_width = 2131165506;

  public static int logo_small_height = 2131165505;

  public static int primary_button_height = 2131166472;
}
