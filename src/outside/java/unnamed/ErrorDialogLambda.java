/*
 * Composable body that shows an error dialog with a generic title and a cancel-session error
 * message. The dialog's action is a remembered SessionCancelLambda built from the captured view
 * model and session id.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogLambda implements Function2 {

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;

		int changedFlags = (Integer) obj2;
		// Only the low two bits matter here: a value of 2 passes false so the composer may skip
		// this group, while 0, 1 or 3 pass true.
		if(composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
			String title = StringResource.stringRes(StringResourceIds4.generic_error_title, composer, 0);
			String message = StringResource.stringRes(R.string.ongoing_cancel_session_error_message, composer, 0);
			ScreenActions viewModel2 = viewModel;
			RefreshObserver preferences2 = viewModel2.getPreferences();
			boolean changed = composer.changed((Object)viewModel2) | composer.changed((Object)sessionId);
			String storageTest2 = sessionId;
			Object rememberedValue = composer.rememberedValue();
			// The lambda is rebuilt only when the view model or session id changed, or when
			// nothing is remembered yet, so recompositions reuse one instance.
			if(changed || rememberedValue == Composer.Companion.getEmpty()) {
				rememberedValue = new SessionCancelLambda(2, viewModel2, storageTest2);
				composer.updateRememberedValue(rememberedValue);
			}

			ErrorDialogKt2.errorDialog(
					title,
					message,
					null,
					0L,
					preferences2,
					(Function0) rememberedValue,
					composer,
					0,
					12
			);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

	public ErrorDialogLambda(ScreenActions viewModel,String storageTest) {
		this.viewModel = viewModel;
		this.sessionId = storageTest;
	}

	public final ScreenActions viewModel;
	public final String sessionId;
}
