/*
 * Extends Bouncy Castle's AsymmetricKeyParameter, passing the boolean to the superclass's
 * private-key flag and keeping a SingletonMarker reference alongside.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class FlagWrapper extends AsymmetricKeyParameter {
	public final SingletonMarker listener;

	public FlagWrapper(boolean initialState, SingletonMarker listener) {
		super(initialState);
		this.listener = listener;
	}
}
