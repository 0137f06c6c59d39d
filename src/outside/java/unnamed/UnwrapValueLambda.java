/*
 * A two-argument function that ignores the save scope and returns the value held by the given
 * WrappedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UnwrapValueLambda implements Function2 {
	@Override
	public final Object invoke(Object arg1, Object arg2) {
		StateSaveScope scope = (StateSaveScope) arg1;
		WrappedValue rating = (WrappedValue) arg2;
		return rating.value;
	}
}
