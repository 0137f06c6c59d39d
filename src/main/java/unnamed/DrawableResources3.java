/*
 * Holds one int identifier in a non-final static field that callers read.
 */
package unnamed;

public final class DrawableResources3 {
  public static int ic_otp_hand = 2131233762;
}
