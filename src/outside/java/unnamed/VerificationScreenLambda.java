/*
 * Compose content lambda that renders the code-resend bottom sheet. It captures the verification
 * form state, a sheet event, a selection callback, four action callbacks and a change bitmask. On
 * invoke it forwards all of them with the current composer, ignoring the bitmask given as the
 * second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.phoneverification.ui.VerificationCodeScreenKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class VerificationScreenLambda implements Function2 {
    public final VerificationCodeFormState formState;
    public final RallyBottomSheetEvent sheetEvent;
    public final Function1 onSelected;
    public final Function0 onDismiss;
    public final Function0 onSmsResend;
    public final Function0 onCallResend;
    public final Function0 onSupport;
    /**
     * The change bitmask from the original call site. It is reused on every invoke instead of the
     * incoming one.
     */
    public final int changed;

    public VerificationScreenLambda(VerificationCodeFormState formState, RallyBottomSheetEvent sheetEvent, Function1 onSelected, Function0 onDismiss, Function0 onSmsResend, Function0 onCallResend, Function0 onSupport, int changed) {
        this.formState = formState;
        this.sheetEvent = sheetEvent;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.onSmsResend = onSmsResend;
        this.onCallResend = onCallResend;
        this.onSupport = onSupport;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit is forced on before updateChangedFlags. For example, changed 4 becomes 5,
        // and changed 1 stays 1.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments follow the field order: state, sheet event, selection, dismiss, SMS
        // resend, call resend and support, then the composer and flags.
        VerificationCodeScreenKt.CodeResendBottomSheet(this.formState, this.sheetEvent, this.onSelected, this.onDismiss, this.onSmsResend, this.onCallResend, this.onSupport, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
