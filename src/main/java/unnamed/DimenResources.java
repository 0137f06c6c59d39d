/*
 * Holds one int identifier in a non-final static field, read by name.
 */
package unnamed;

public final class DimenResources {
  public static int item_touch_helper_previous_elevation = 2131362348;
}
