/*
 * Mutable box that holds one float in a public field.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
