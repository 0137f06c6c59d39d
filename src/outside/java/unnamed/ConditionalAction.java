/*
 * Calls i() on the captured object only when the flag given at construction is true; otherwise
 * invoke just returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
	public final androidx.compose.foundation.text.input.internal.d textFieldState;
	public final boolean shouldRun;

	@Override
	public final Object invoke() {
		if(shouldRun) textFieldState.i();
		return Unit.INSTANCE;
	}

	public ConditionalAction(boolean z, androidx.compose.foundation.text.input.internal.d textFieldStateVar) {
		shouldRun = z;
		textFieldState = textFieldStateVar;
	}
}
