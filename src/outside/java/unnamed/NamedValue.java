/*
 * Abstract registry entry holding one final string, which toString returns unchanged.
 */
package unnamed;

public abstract class NamedValue implements ValueRegistry.Entry {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
