/*
 * Content lambda for an animated-visibility block; each call lays out a column node, aligned top
 * and start, holding a time label and a spacer under it. The label is driven by a TimeTextContent
 * built from the captured TimeComponents and the current Android Context. The spacer's height is
 * the captured padding. The Integer flags argument is never consulted, so the body runs in full on
 * every invocation.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeLabelKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class TimedVisibilityContent2 implements Function3<AnimatedVisibilityScope, androidx.compose.runtime.Composer, Integer, Unit> {
    public final float $padding;
    public final TimeComponents $state;

    public TimedVisibilityContent2(TimeComponents timeComponents, float f) {
        this.$state = timeComponents;
        this.$padding = f;
    }

    @Override
    public final Unit invoke(AnimatedVisibilityScope visibilityScope, androidx.compose.runtime.Composer composer, Integer num) {
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$TimeAnimatedVisibility");
        // The Context is read before the node is emitted because it feeds the remembered
        // TimeTextContent below.
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        // Without an applier, invalidApplier is called and nothing is emitted.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // A new column node is created on first composition and reused afterwards. The setters
        // then push the measure policy, locals, key hash and the plain modifier onto it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
        unnamed.UpdaterUtils.set(composer, columnPolicy, function2);
        Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        unnamed.UpdaterUtils.set(composer, currentCompositionLocalScope, function22);
        Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        unnamed.UpdaterUtils.init(composer, hashCode, function23);
        Function2 function24 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        unnamed.UpdaterUtils.reconcile(composer, function24);
        unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
        TimeComponents timeComponents = this.$state;
        // Both are compared by instance, so a new TimeComponents object or a new Context builds a
        // fresh TimeTextContent, even when the new object equals the old one.
        boolean changed = composer.changedInstance(timeComponents) | composer.changedInstance(context);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new TimeTextContent(timeComponents, context);
            composer.updateRememberedValue(remembered);
        }
        // The label is emitted before the spacer, so the padding sits under the label in the
        // column.
        TimeLabelKt.TimeLabel(0, composer, null, (Function1) remembered);
        ComposeCalls.Spacer(ComposeCalls.height(companion, this.$padding), composer, 0);
        // Closes the column node opened by startReusableNode.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
