package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.braze.ui.actions.UriAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.accountdeletion.AccountDeletionAction;
import net.quarotro.android.accountdeletion.AccountDeletionViewModel;
import net.quarotro.android.login.LoginActivity;

import org.json.JSONObject;

/**
 * A single Function0 whose invoke picks an action by kind and casts target to the type that action
 * needs. A target that does not match its kind fails with ClassCastException.
 */
public final class ActionRunner implements Function0<Object> {
	public final int kind;
	public final Object target;

	public ActionRunner(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public final Object invoke() {
		final int kind = this.kind;
		final Object target = this.target;
		switch (kind) {
			case 0:
				// Kind 0 moves the deletion view model to NavigateToB2cSubscriptions and returns
				// Unit.
				AccountDeletionViewModel.setDeletionState((AccountDeletionViewModel) target, AccountDeletionAction.NavigateToB2cSubscriptions.instance);
				return Unit.INSTANCE;

			case 1:
				ScrollableListState state = (ScrollableListState) target;
				// Kind 1 returns a Boolean rather than Unit: true when the list can scroll in
				// either direction.
				return state.canScrollBackward() || state.canScrollForward();

			case 2:
				LoginActivity activity = (LoginActivity)target;
				// Kind 2 sends ContinueButtonAction to the login activity's view model.
				activity.getViewModel().onEvent(ReferralAction.ContinueButtonAction.instance);
				return Unit.INSTANCE;

			case 3:
				// Kinds 3 and 4 return whatever these static calls return.
				return UriAction.c((UriAction) target);

			case 4:
				return ChallengeResultCancelled.S1((Application) target);

			default:
				// Any kind other than 0 to 4, negative values included, lands here and needs a
				// JSONObject target.
				return com.braze.support.i.b((JSONObject) target);
		}
	}
}
