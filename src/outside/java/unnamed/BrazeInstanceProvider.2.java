/*
 * Returns the result of Braze.F1() each time it is invoked.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceProvider implements Function0 {
	@Override
	public final Object invoke() {
		return Braze.F1();
	}
}
