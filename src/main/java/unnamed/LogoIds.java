/*
 * Holds one mutable static int, iv_ep_logo, with a fixed initial value.
 */
package unnamed;

public final class LogoIds {
    public static int iv_ep_logo = 2131233961;
}
