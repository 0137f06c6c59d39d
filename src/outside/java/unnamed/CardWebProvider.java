/*
 * Supplier that returns Card.b() when kind is 0 and WebContentUtils.k() for any other kind,
 * computed again on each invoke.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

public final class CardWebProvider implements Function0<Object> {
	public final int kind;

	public CardWebProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		if (this.kind == 0) {
			return Card.b();
		} else {
			return WebContentUtils.k();
		}
	}
}
