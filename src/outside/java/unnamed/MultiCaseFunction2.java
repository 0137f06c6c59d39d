/*
 * A single Function2 class serves three callbacks, chosen by kind. Kind 0 runs
 * PreconditionChecks.compose with the stored Function0. Kind 1 draws a TextButton that uses the
 * stored Function0 as its click handler. Any other kind returns a RemoteAction's title as a String
 * inside a replace group. The target's type must match its kind, because each branch casts it.
 */
package unnamed;

import android.app.RemoteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiCaseFunction2 implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The int argument is ignored and kind is always 0, so this constructor builds only the first
     * case.
     */
    public MultiCaseFunction2(int ignoredKind, Function0 target) {
        this.kind = 0;
        this.target = target;
    }

    public MultiCaseFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Function0 content = (Function0)this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                // changedArg is never read; the flags passed on are always updateChangedFlags(1).
                PreconditionChecks.compose(content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onClick = (Function0)this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                int changed = (Integer)changedArg;
                // When (changed & 3) is 2, the inputs are unchanged and the composer may skip the
                // button.
                if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) DialogContents.defaultContent, composer, 805306368, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch handles every kind other than 0 and 1.
                RemoteAction remoteAction = (RemoteAction)this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                composer.startReplaceGroup(-1376593684);
                String title = remoteAction.getTitle().toString();
                composer.endReplaceGroup();
                return title;
            }
        }
    }
}
