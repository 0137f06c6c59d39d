/*
 * A no-argument function with two behaviours. Kind 0 invokes the target callback with null and
 * returns Unit. Any other kind casts the target to Application and returns the result of
 * ChallengeResultCancelled.Y0.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplicationAction implements Function0 {

	public final Object target;
	public final int kind;
	public ApplicationAction(
		Object target,
		int kind
	) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final Object invoke() {
		int kind = this.kind;
		Object obj = this.target;
		switch (kind) {
			case 0:
				((Function1) obj).invoke(null);
				return Unit.INSTANCE;
			default:
				return ChallengeResultCancelled.Y0((Application) obj);
		}
	}
}
