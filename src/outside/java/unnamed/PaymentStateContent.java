/*
 * Holds two unrelated three-argument lambdas behind one class, picked by variant, with captured as
 * their payload. Variant 0 is scaffold content: it wraps a box node in the given inner padding and
 * shows a loading screen or a help web view depending on the captured HelpState. Any other variant
 * treats captured as a Bitmap and the first argument as a Boolean. It releases the bitmap to
 * BitmapPool when that flag is false.
 */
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

public final class PaymentStateContent implements Function3 {
    // Selects which of the two lambdas this instance stands for.
    public final int variant;
    /**
     * Holds a HelpState for variant 0 and a Bitmap for every other variant; the cast in invoke
     * fails if the two are mixed.
     */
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
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                Intrinsics.checkNotNullParameter(innerPadding, "it");
                // When the flags arrive with no known state for the padding, they are filled in
                // here by comparing it against the last composition.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(innerPadding) ? 4 : 2;
                }
                // Unchanged padding, when skipping is allowed, skips the whole box.
                if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    androidx.compose.ui.Modifier paddingModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion,  innerPadding);
                    MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.create(AlignmentFunction.defaults.topStart, false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer2, paddingModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Without an applier, invalidApplier is called and no node is built.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    unnamed.UpdaterUtils.set(composer2, boxMeasurePolicy, function2);
                    Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    unnamed.UpdaterUtils.set(composer2, currentCompositionLocalScope, function22);
                    Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    unnamed.UpdaterUtils.init(composer2, hashCode, function23);
                    Function2 function24 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    unnamed.UpdaterUtils.reconcile(composer2, function24);
                    unnamed.UpdaterUtils.set(composer2, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between loading, error and success replaces the previous branch's slots
                    // instead of reusing them.
                    if (helpState instanceof HelpState.LoadingState) {
                        composer2.startReplaceGroup(-1483852932);
                        HelpComposables.HelpLoadingScreen(null, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (helpState instanceof HelpState.ErrorState) {
                        composer2.startReplaceGroup(-1483850575);
                        // An error state still shows the help web view, loading the url it carries
                        // just as a success state does.
                        HelpComposables.HelpWebView(((HelpState.ErrorState) helpState).url, null, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        if (!(helpState instanceof HelpState.SuccessState)) {
                            // Any HelpState other than the three handled here ends composition
                            // with the exception from CharAppender.invalidBranch.
                            throw CharAppender.invalidBranch(composer2, -1483855197);
                        }
                        composer2.startReplaceGroup(-1483848143);
                        HelpComposables.HelpWebView(((HelpState.SuccessState) helpState).url, null, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Bitmap bitmap = (Bitmap) this.captured;
                // o1 and o2 are ignored. True leaves the bitmap alone and false releases it, so
                // invoke(false, null, null) hands it to BitmapPool.release.
                boolean booleanValue = (Boolean) o;
                if (!booleanValue) {
                    BitmapPool.release(bitmap);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
