/*
 * Deprecated mutable holder of a nullable Boolean flag and a string label.
 */
package unnamed;

@Deprecated
public final class OptionalFlagHolder {
    public Boolean enabled;
    public String label;
}
