/*
 * Settings holder that passes the enabled flag to its base class and keeps a HolderState that
 * cannot be reassigned.
 */
package unnamed;

public class StateHolder8 extends BaseSettingsHolder {
    public final HolderState state;

    public StateHolder8(boolean enabled, HolderState state) {
        super(enabled);
        this.state = state;
    }
}
