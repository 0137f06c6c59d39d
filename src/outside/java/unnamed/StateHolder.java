/*
 * Settings holder that passes its flag to BaseSettingsHolder and keeps a fixed StateSource, which
 * getState returns.
 */
package unnamed;

public class StateHolder extends BaseSettingsHolder {
    public final StateSource state;

    public StateHolder(boolean flag, StateSource state) {
        super(flag);
        this.state = state;
    }

    public final StateSource getState() {
        return this.state;
    }
}
