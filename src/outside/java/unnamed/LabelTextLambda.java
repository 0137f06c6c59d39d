/*
 * Two-argument lambda whose kind picks one of two behaviours for the captured object. Kind 0
 * treats it as an AccountItem and, as a composable, emits a column node that shows the item's
 * label as text, styled from the typography and colour composition locals. Any other kind treats
 * it as a three-argument callback and forwards two Long arguments plus false.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabelTextLambda implements Function2 {
    public final int kind;
    public final Object captured;

    /**
     * captured must match kind: an AccountItem for 0 and a Function3 otherwise; a mismatch fails
     * with ClassCastException in invoke.
     */
    public LabelTextLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                AccountItem item = (AccountItem) this.captured;
                final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) first;
                final int $changed = (Integer) second;
                // The body runs when the low two bits of $changed are not 2, or when bit 0 forces
                // it. Example: $changed 2 skips to the group end, while 1 or 0 runs.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localScope = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier($composer, androidx.compose.ui.Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted when an applier is attached, so without one this
                    // fails before any node is started.
                    if ($composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // createNode is used only while inserting; on recomposition useNode reattaches
                    // the existing node.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // Node properties are applied in this order: measure policy, composition
                    // locals, key hash, deactivation check, modifier. All of them must come before
                    // endNode closes the node.
                    unnamed.UpdaterUtils.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set($composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init($composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    unnamed.UpdaterUtils.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set($composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    String label = item.label;
                    TextAppearance style = ((TypographySet) $composer.consume(TypographyLocals.localTypography)).textStyle;
                    // Only the label, the palette's text colour and the typography style are
                    // supplied; nulls and zeros fill the other parameters.
                    ComposeCalls.Text(label, null, ((ColorPalette) $composer.consume(ColorLocals.localColors)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer,
                            0, 0, 131066);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function3 callback = (Function3) this.captured;
                final Long firstValue = (Long) first;
                // Unboxing throws NullPointerException if either argument is null, before the
                // callback runs; the callback still receives the boxed values and Boolean.FALSE.
                firstValue.longValue();
                final Long secondValue = (Long) second;
                secondValue.longValue();
                callback.invoke(firstValue, secondValue, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
