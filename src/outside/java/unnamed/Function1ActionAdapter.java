/*
 * Adapts a Function1 to an RxJava Action1. call casts the stored function to EventCallback and
 * invokes it with the item, taking the same path for every type value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class Function1ActionAdapter implements Action1 {
	public final int type;
	public final Function1 action;

	public Function1ActionAdapter(int _type, Function1 action1) {
		type = _type;
		action = action1;
	}

	@Override
	public final void call(Object t) {
		switch(type) {
			case 0:
				((EventCallback)action).invoke(t);
				break;
			default:
				((EventCallback)action).invoke(t);
				break;
		}
	}
}
