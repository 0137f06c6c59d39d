/*
 * Compose restart lambda that draws AccountDeletionBlockedKt's dual-action block again, using the
 * arguments captured when it was built. The composer passes a Composer and an Integer of changed
 * flags, and invoke forwards every captured value to showDualActions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ActionType;

public final class ActionButtonLambda implements Function2 {
    public final String title;
    public final String description;
    public final String buttonText;
    public final Function0 onButtonClick;
    public final ActionType actionType;
    public final Function0 onSecondaryClick;
    /**
     * These are the flags from the original call; invoke ORs in bit 1 before updateChangedFlags,
     * so the redraw is forced.
     */
    public final int changedFlags;
    public final int extraFlags;

    public ActionButtonLambda(String title, String description, String buttonText, Function0 onButtonClick, ActionType actionType, Function0 onSecondaryClick, int changedFlags, int extraFlags) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
        this.actionType = actionType;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the stored flags feed updateChangedFlags; extraFlags is passed through unchanged as
        // the last argument.
        AccountDeletionBlockedKt.showDualActions(this.title, this.description, this.buttonText, this.onButtonClick, this.actionType, this.onSecondaryClick, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
