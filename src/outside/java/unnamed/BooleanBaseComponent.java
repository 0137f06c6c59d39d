/*
 * Abstract SettingComponent that hands its boolean unchanged to the BaseSettingsHolder
 * constructor.
 */
package unnamed;

public abstract class BooleanBaseComponent extends BaseSettingsHolder implements SettingComponent {
    public BooleanBaseComponent(boolean z) {
        super(z);
    }
}
