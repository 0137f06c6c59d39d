/*
 * Runs one of three actions by kind. Kind 0 invokes the target as a Function0, kind 1 fires the
 * target RemoteAction's PendingIntent, and any other kind returns ChallengeResultCancelled.t0 for
 * the target Application. Any Throwable raised is rethrown unchanged, checked ones included.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public RemoteActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                case 1:
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // From API level 34 the intent goes through
                    // PendingIntentSender.sendInBackground. Older levels call send directly, which
                    // can throw the checked PendingIntent.CanceledException that the catch passes
                    // on.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentSender.sendInBackground(actionIntent);
                    } else {
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                default:
                    return ChallengeResultCancelled.t0((Application) this.target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as PendingIntent.CanceledException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked, so Java lets any Throwable escape without
        // a throws clause. The method never returns, so the throw at the call site only satisfies
        // flow analysis.
        throw (T) thrown;
    }
}
