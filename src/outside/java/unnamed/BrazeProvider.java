/*
 * Supplier chosen by kind: 0 yields BrazeInAppMessageManager.e0() and 1 yields
 * ChallengeResultCancelled.y1(). Every other value, negative ones included, yields
 * com.braze.storage.h0.f(), and each is evaluated on every invoke.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeProvider implements Function0<Object> {
	public final int kind;

	public BrazeProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return BrazeInAppMessageManager.e0();
			case 1:
				return ChallengeResultCancelled.y1();
			default:
				return com.braze.storage.h0.f();
		}
	}
}
