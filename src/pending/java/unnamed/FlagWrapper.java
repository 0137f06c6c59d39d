package unnamed;

/**
 * Adds a listener to the base holder, which receives the initial state.
 */
public class FlagWrapper extends BaseSettingsHolder {
	public final SingletonMarker listener;

	public FlagWrapper(boolean initialState, SingletonMarker listener) {
		super(initialState);
		this.listener = listener;
	}
}
