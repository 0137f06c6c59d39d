/*
 * Mutable holder of integer width and height, both starting at zero.
 */
package unnamed;

public final class ViewportSize {

    public int width;

    public int height;
}
