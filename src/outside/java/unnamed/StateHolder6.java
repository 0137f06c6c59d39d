/*
 * Settings holder that passes the warning flag to its superclass and keeps a state.
 */
package unnamed;

public class StateHolder6 extends BaseSettingsHolder {

    public final SettingsState state;

    public StateHolder6(boolean warning, SettingsState state) {
        super(warning);
        this.state = state;
    }
}
