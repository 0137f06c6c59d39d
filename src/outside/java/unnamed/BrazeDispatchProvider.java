/*
 * Function0 that returns the result of com.braze.dispatch.f.g() each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchProvider implements Function0 {

	@Override
	public Object invoke() {
		return com.braze.dispatch.f.g();
	}
}
