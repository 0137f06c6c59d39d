/*
 * Zero-argument callback: kind 0 returns the value of Braze.v1(), and every other kind returns
 * Unit without doing anything.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeStartAction implements Function0 {
	public final int kind;

	public BrazeStartAction(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return Braze.v1();
			default:
				return Unit.INSTANCE;
		}
	}
}
