/*
 * Composes a full-width, padded row of two equally weighted buttons with a 16-unit spacer between
 * them: a bordered maybe-later button and a secondary start-free-trial button. The click handlers
 * wrap the captured callbacks and subscription. They are cached in composer slots and rebuilt only
 * when the wrapped values change. The row is emitted as a layout node: its measure policy,
 * composition locals, key hash and modifier are written first, then the buttons are composed
 * inside it, then the node is closed.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import net.quarotro.rally.components.RallyButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ButtonsSection implements Function2 {
    public final Function0 onMaybeLater;
    public final Function1 onStartFreeTrial;
    public final SubscriptionPackage subscription;

    public ButtonsSection(SubscriptionPackage subscriptionPackage, Function0 function0, Function1 function1) {
        this.onMaybeLater = function0;
        this.onStartFreeTrial = function1;
        this.subscription = subscriptionPackage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the flags equal 2, the first argument is false and the composer
        // may skip the body, jumping to the group end instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            float f = 16;
            androidx.compose.ui.Modifier.Companion aVar = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeCalls.padding(aVar,  f), 1.0f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier, so this check has to come before
            // startReusableNode.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is built from the constructor only on first insertion; on recomposition the
            // existing node is reused and changed only by the setters below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These writes must come after the node is started and before the buttons are
            // composed, so the row measures its children with the right policy and modifier.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0F > 0.0)) {
                ThrowersKtKt.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true on both buttons splits the width left after the spacer
            // evenly: with 316 units available, 316 - 16 = 300, so each button gets 150.
            androidx.compose.ui.Modifier semanticsTag = androidx.compose.ui.platform.TestTagKt.testTag(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), "button_french_withdrawal_cancel");
            String stringRes = StringResource.stringRes(R.string.upsell_maybe_later, composer, 0);
            Function0 onMaybeLater = this.onMaybeLater;
            boolean changed = composer.changed(onMaybeLater);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The handler is rebuilt only when onMaybeLater changed or the slot is still empty;
            // otherwise the cached instance is passed, so the button sees an unchanged argument.
            if (changed || remembered == empty) {
                remembered = new ModeSwitchedUnitAction(1, onMaybeLater);
                composer.updateRememberedValue(remembered);
            }
            RallyButtons.BorderedButton(stringRes, semanticsTag, (Function0) remembered, null, null, composer, 0, 24);
            ComposeCalls.Spacer(ComposeCalls.width(aVar, f), composer, 0);
            if (!(1.0F > 0.0)) {
                ThrowersKtKt.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier semanticsTag2 = androidx.compose.ui.platform.TestTagKt.testTag(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), "button_upsell_variant_c_maybe_later");
            String stringRes2 = StringResource.stringRes(R.string.upsell_start_free_trail, composer, 0);
            Function1 function1 = this.onStartFreeTrial;
            boolean changed2 = composer.changed(function1);
            SubscriptionPackage subscription = this.subscription;
            // Both checks must run every time because each one reads its own slot in order, and
            // the non-short-circuit | keeps the second from being skipped. changedInstance
            // compares by identity, so a new but equal subscription still rebuilds the handler.
            boolean changedAny = changed2 | composer.changedInstance(subscription);
            Object remembered2 = composer.rememberedValue();
            if (changedAny || remembered2 == empty) {
                remembered2 = new DeferredInvocation(subscription, function1);
                composer.updateRememberedValue(remembered2);
            }
            RallyButtons.SecondaryButton(stringRes2, semanticsTag2, (Function0) remembered2, null, null, composer, 0, 24);
            // Closes the row node opened by startReusableNode; it has to follow both buttons so
            // they become the row's children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
