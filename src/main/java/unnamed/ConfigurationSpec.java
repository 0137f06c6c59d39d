/*
 * Abstract contract for a label, an enabled flag and a count.
 */
package unnamed;

public abstract class ConfigurationSpec {
    public abstract String getLabel();

    public abstract boolean isEnabled();

    public abstract int getCount();
}
