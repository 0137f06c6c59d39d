/*
 * Supplies the composable content for AccountDeletionActivity: it renders AccountDeletionScreen
 * with a callback that finishes the activity and an ActivityDeeplinkHandler wrapping it. Both
 * callbacks are remembered and rebuilt only when the activity instance changes.
 */
package net.quarotro.android.accountdeletion.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityDeeplinkHandler;

public final class AccountDeletionActivityContent implements Function2 {

    public final AccountDeletionActivity activity;

    public AccountDeletionActivityContent(AccountDeletionActivity accountDeletionActivity) {
        this.activity = accountDeletionActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Static read of the activity's flags; the value itself is not used.
        int i = AccountDeletionActivity.stableFlags;
        // Runs the body unless the flags report no change and skipping is allowed; for example
        // changedFlags 2 gives (2 & 3) != 2 as false, so the composer may call skipToGroupEnd and
        // keep the previous output.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            AccountDeletionActivity accountDeletionActivity = this.activity;
            boolean activityChanged = composer.changedInstance(accountDeletionActivity);
            Object onFinish = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (activityChanged || onFinish == emptyValue) {
                // Closes over the activity, which is why the remembered value is invalidated
                // whenever a different activity instance is seen.
                Object finishCallback = (Function0<Unit>) () -> {
                    accountDeletionActivity.finish();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(finishCallback);
                onFinish = finishCallback;
            }
            Function0 function0 = (Function0) onFinish;
            boolean activityChanged2 = composer.changedInstance(accountDeletionActivity);
            Object onDeeplink = composer.rememberedValue();
            if (activityChanged2 || onDeeplink == emptyValue) {
                onDeeplink = new ActivityDeeplinkHandler(accountDeletionActivity);
                composer.updateRememberedValue(onDeeplink);
            }
            // Mask 4 marks the third parameter as defaulted, so the null passed here is ignored
            // and that parameter's default is used.
            AccountDeletionScreenKt.AccountDeletionScreen(function0, (Function1) onDeeplink, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
