/*
 * Pairs a PrivateKeyParametersSpec, readable through getState, with the initialized flag handed to
 * BaseSettingsHolder.
 */
package unnamed;

public class PrivateKeyParameters extends BaseSettingsHolder {
    public final PrivateKeyParametersSpec state;

    public PrivateKeyParameters(boolean initialized, PrivateKeyParametersSpec spec) {
        super(initialized);
        this.state = spec;
    }

    public final PrivateKeyParametersSpec getState() {
        return state;
    }
}
