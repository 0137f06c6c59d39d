/*
 * Abstract base that forwards its flag to the parent constructor and keeps the given settings in a
 * final field.
 */
package unnamed;

public abstract class TypedSettingsHolder extends SettingsHolder {
    public final HolderSettings settings;

    public TypedSettingsHolder(boolean z, HolderSettings settings) {
        super(z);
        this.settings = settings;
    }
}
