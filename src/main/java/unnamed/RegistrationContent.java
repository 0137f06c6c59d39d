/*
 * Stores every argument of one enter-email screen call and replays it when Compose invokes the
 * function with a Composer and an int. The int is cast to Number and then discarded. The changed
 * mask always comes from the constant 385, while the stored flags go through unchanged as the last
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.verification.model.RegistrationMethodType;

/**
 * A Kotlin lambda that wraps the {@code EnterEmailScreen} Composable call.
 */
public final class RegistrationContent implements Function2 {

    /**
     * First int argument forwarded to EnterEmailScreen.
     */
    public final int titleRes;

    /**
     * Second int argument forwarded to EnterEmailScreen.
     */
    public final int subtitleRes;

    /** The email address, possibly null. */
    public final String emailAddress;

    /** The method type. */
    public final RegistrationMethodType method;

    /**
     * Callback forwarded unchanged as the onContinue argument.
     */
    public final Function0 onContinue;

    /**
     * Composable lambda forwarded unchanged as the footer argument.
     */
    public final Function2 footer;

    /** The modifier to apply. */
    public final androidx.compose.ui.Modifier modifier;

    /**
     * State object passed through to the screen.
     */
    public final DataCollectionTarget state;

    /**
     * View model passed as the callbacks argument.
     */
    public final net.quarotro.android.enteremail.ui.EnterEmailViewModel callbacks;

    /** Which of the trailing parameters were left at their defaults. */
    public final int flags;

    /**
     * Each value is stored as given; none is checked for null here.
     */
    public RegistrationContent(int titleRes, int subtitleRes, String emailAddress, RegistrationMethodType method,
            Function0 onContinue, Function2 footer, androidx.compose.ui.Modifier modifier, DataCollectionTarget state,
            net.quarotro.android.enteremail.ui.EnterEmailViewModel callbacks, int flags) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.emailAddress = emailAddress;
        this.method = method;
        this.onContinue = onContinue;
        this.footer = footer;
        this.modifier = modifier;
        this.state = state;
        this.callbacks = callbacks;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The casts mean a non-Composer first argument or a non-Number second argument throws
        // ClassCastException, even though the second value is unused.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Number)flagsArg).intValue();
        // The mask does not depend on the incoming int, so every replay reports the same changed
        // state after updateChangedFlags normalizes it.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        // Arguments keep the constructor's order, with the Composer and changed mask placed just
        // before flags.
        net.quarotro.android.enteremail.ui.EnterEmailScreenKt.EnterEmailScreen(titleRes, subtitleRes, emailAddress, method, onContinue, footer, modifier, state, callbacks, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
