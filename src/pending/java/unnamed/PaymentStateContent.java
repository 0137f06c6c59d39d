package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.quarotro.android.mvp.activities.HelpComposables;
import net.quarotro.android.mvp.activities.HelpState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Function3 adapter whose behaviour depends on variant: 0 renders help content inside a Box, any
 * other value treats captured as a Bitmap and handles a Boolean result.
 */
public final class PaymentStateContent implements Function3 {
    // Selects which of the two lambdas this instance stands for.
    public final int variant;
    public final Object captured;

    public PaymentStateContent(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 0: {
                HelpState helpState = (HelpState) this.captured;
                PaddingValues innerPadding = (PaddingValues) o;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) o1;
                int intValue = (Integer) o2;
                Intrinsics.checkNotNullParameter(innerPadding, "it");
                // Bits 1..3 of the flags carry parameter change state; when unset, the composer is
                // asked whether innerPadding changed, giving 4 for changed and 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.N(innerPadding) ? 4 : 2;
                }
                // Skips the whole body when the only parameter is known unchanged (masked bits
                // equal 18) and the composer allows skipping.
                if (composer2.q(intValue & 1, (intValue & 19) != 18)) {
                    androidx.compose.ui.d paddingModifier = GooglePayCardSelectionClosedEvent.paddingWithValues(androidx.compose.ui.d.a.a, innerPadding);
                    MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.create(AlignmentFunction.defaults.topStart, false);
                    int hashCode = Long.hashCode(composer2.m());
                    CompositionLocalMap currentCompositionLocalScope = composer2.o();
                    androidx.compose.ui.d modifier = ComposedModifierKt.c(composer2, paddingModifier);
                    ComposeUiNode.e0.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    // A node can only be emitted when an applier is present; the helper throws, so
                    // the following throw is never reached.
                    if (composer2.k() == null) {
                        ForgotLpnAnalytics.throwInvalidApplier();
                        throw null;
                    }
                    composer2.D();
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node is reused.
                    if (composer2.f()) {
                        composer2.G(factory);
                    } else {
                        composer2.p();
                    }
                    // Measure policy, locals, hash, side effect and modifier are written to the
                    // node in this order before any child is emitted.
                    Function2 function2 = ComposeUiNode.Companion.g;
                    UpdaterUtils.set(composer2, boxMeasurePolicy, function2);
                    Function2 function22 = ComposeUiNode.Companion.f;
                    UpdaterUtils.set(composer2, currentCompositionLocalScope, function22);
                    Function2 function23 = ComposeUiNode.Companion.j;
                    UpdaterUtils.setHash(composer2, hashCode, function23);
                    Function2 function24 = ComposeUiNode.Companion.k;
                    UpdaterUtils.sideEffect(composer2, function24);
                    UpdaterUtils.set(composer2, modifier, ComposeUiNode.Companion.d);
                    // Each state branch opens its own group with a distinct key so switching
                    // states does not reuse the other branch's slots.
                    if (helpState instanceof HelpState.LoadingState) {
                        composer2.O(-1483852932);
                        HelpComposables.HelpLoadingScreen(null, composer2, 0);
                        composer2.I();
                    } else if (helpState instanceof HelpState.ErrorState) {
                        composer2.O(-1483850575);
                        HelpComposables.HelpWebView(((HelpState.ErrorState) helpState).url, null, composer2, 0);
                        composer2.I();
                    } else {
                        // Any HelpState other than the three handled ones ends in an exception.
                        if (!(helpState instanceof HelpState.SuccessState)) {
                            throw CharAppender.invalidBranch(composer2, -1483855197);
                        }
                        composer2.O(-1483848143);
                        HelpComposables.HelpWebView(((HelpState.SuccessState) helpState).url, null, composer2, 0);
                        composer2.I();
                    }
                    composer2.s();
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                Bitmap bitmap = (Bitmap) this.captured;
                boolean booleanValue = (Boolean) o;
                // The bitmap goes back to the pool only when the flag is false; a true value
                // leaves it with the caller.
                if (!booleanValue) {
                    BitmapPool.release(bitmap);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
