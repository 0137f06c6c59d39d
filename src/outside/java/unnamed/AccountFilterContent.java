/*
 * Composable content lambda that renders AccountFilterScreenKt.AccountFilterBody with the captured
 * filter, change callback, modifier and dismiss callback, using the Composer passed as its first
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountFilterContent implements Function2 {
	public final ListView2 filter;
	public final Modifier modifier;
	public final Function0<Unit> onDismiss;
	public final Function1<? super ListView2, Unit> onFilterChange;
	public final int flags;

	public AccountFilterContent(ListView2 filter, Function1<? super ListView2, Unit> onFilterChange, Modifier modifier, Function0<Unit> onDismiss, int flags) {
		this.filter = filter;
		this.onFilterChange = onFilterChange;
		this.modifier = modifier;
		this.onDismiss = onDismiss;
		this.flags = flags;
	}

	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Bit 0 is set on the stored flags before updateChangedFlags, so flags 6 becomes 7. obj2
		// is cast only to check that it is an Integer: a null or other type throws, and its value
		// is otherwise not used.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		net.quarotro.android.activity.accountfilter.AccountFilterScreenKt.AccountFilterBody(
				filter,
				onFilterChange,
				modifier,
				onDismiss,
				composer,
				changed
		);
		return Unit.INSTANCE;
	}
}
