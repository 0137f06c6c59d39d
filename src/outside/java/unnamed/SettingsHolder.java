/*
 * Extends BaseSettingsHolder by passing the probe-completed flag to its constructor, and keeps a
 * BikeParameters object that getSettings returns.
 */
package unnamed;

public class SettingsHolder extends BaseSettingsHolder {
    public final BikeParameters settings;

    public SettingsHolder(boolean isProbeCompleted, BikeParameters settings) {
        super(isProbeCompleted);
        this.settings = settings;
        return;
    }

    public final BikeParameters getSettings() {
        return this.settings;
    }
}
