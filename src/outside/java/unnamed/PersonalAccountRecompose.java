/*
 * A recomposition lambda that calls PersonalAccountContent again with everything captured at
 * construction: the account details, the discount properties, the label, ten callbacks, the list
 * state and the modifier. Both flag arguments come from updateChangedFlags, the first from the
 * constant 9 and the second from the stored changed value. The Integer given to invoke is unboxed,
 * but its value affects neither flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.common.model.AccountDetails;
import net.quarotro.android.accountpage.common.model.ResidentialDiscountProperties;
import net.quarotro.android.accountpage.personalaccount.PersonalAccountScreenKt;

public final class PersonalAccountRecompose implements Function2 {

	/**
	 * Captured arguments, replayed in the same order to PersonalAccountContent on every
	 * recomposition.
	 */
	public final AccountDetails accountDetails;
	public final ResidentialDiscountProperties discountProperties;
	public final String label;
	public final Function0 onAction1;
	public final Function1 onAction2;
	public final Function1 onAction3;
	public final Function0 onAction4;
	public final Function0 onAction5;
	public final Function0 onAction6;
	public final Function0 onAction7;
	public final Function0 onAction8;
	public final Function0 onAction9;
	public final Function0 onAction10;
	public final ScrollableListState listState;
	public final androidx.compose.ui.Modifier modifier;
	public final int changed;

	/**
	 * Only the last int, changed, is stored; invoke builds its first flag from 9 instead of from
	 * changed1.
	 */
	public PersonalAccountRecompose(AccountDetails accountDetails, ResidentialDiscountProperties discountProperties, String label, Function0 onAction1, Function1 onAction2, Function1 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 onAction7, Function0 onAction8, Function0 onAction9, Function0 onAction10, ScrollableListState listState, androidx.compose.ui.Modifier modifier, int changed1, int changed) {
		this.accountDetails = accountDetails;
		this.discountProperties = discountProperties;
		this.label = label;
		this.onAction1 = onAction1;
		this.onAction2 = onAction2;
		this.onAction3 = onAction3;
		this.onAction4 = onAction4;
		this.onAction5 = onAction5;
		this.onAction6 = onAction6;
		this.onAction7 = onAction7;
		this.onAction8 = onAction8;
		this.onAction9 = onAction9;
		this.onAction10 = onAction10;
		this.listState = listState;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		Composer composer = (Composer) arg1;
		((Integer) arg2).intValue();
		// 9 has bit 0 set, the same bit the ProductFeatures and StateComponent lambdas add by
		// or-ing 1 into their stored value.
		int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
		int defaultFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed);
		PersonalAccountScreenKt.PersonalAccountContent(accountDetails, discountProperties, label, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, onAction8, onAction9, onAction10, listState, modifier, composer, changedFlags, defaultFlags);
		return Unit.INSTANCE;
	}
}
