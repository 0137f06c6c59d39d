/*
 * Supplier chosen by kind: 0 returns BrazeInAppMessageManager.x(), and every other value returns
 * com.braze.managers.h.k(). The call runs anew on each invoke.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerProvider implements Function0<Object> {
	public final int kind;

	public BrazeManagerProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		switch (this.kind) {
			case 0:
				return BrazeInAppMessageManager.x();
			default:
				return com.braze.managers.h.k();
		}
	}
}
