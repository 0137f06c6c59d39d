/*
 * Runs one of two deferred actions picked by kind, casting the three stored objects to the types
 * that branch needs and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.BadgeType;
import androidx.compose.runtime.MutableState;

public final class ActionBinder implements Function0 {
	public final int kind;
	public final Object third;
	public final Object second;
	public final Object first;

	@Override
	public final Object invoke() {
		switch(kind) {
			case 0:
				((EventListener) first).onEvent((TypedNavigator)second, (ResultKey) third, true);
				return Unit.INSTANCE;
			default:
				// Any other kind stores the badge in the second state and then sets the third
				// state to false.
				BadgeType badge = (BadgeType) first;
				((MutableState)second).setValue(badge);
				((MutableState)third).setValue(Boolean.FALSE);
				return Unit.INSTANCE;
		}
	}

	public ActionBinder(Object a, Object b, Object c, int i) {
		kind = i;
		first = a;
		second = b;
		third = c;
	}
}
