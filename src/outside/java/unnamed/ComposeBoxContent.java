/*
 * Composable content lambda that emits one layout node, padded by 16 and aligned top-start, and
 * places a FlingLazyList inside it. The list's item builder is remembered across recompositions.
 * When the Composer lets the group be skipped, it jumps to the group end instead.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeBoxContent implements Function2 {
	public ComposeBoxContent() {
	}

	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer)obj2;
		// (intValue & 3) != 2 is false only when the low two bits are exactly 2, for example
		// intValue 2 or 6. shouldExecute weighs this together with bit 0, and a false answer takes
		// the skip branch.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			final Modifier paddingModifier = ComposeCalls.padding(Modifier.Companion, 16);
			final MeasurePolicy measurePolicy = BoxMeasurePolicy.create(
					Alignment.Companion.getTopStart(),
					false
			);

			// Folds the 64-bit composite key hash into an int for the node's SetCompositeKeyHash
			// updater.
			final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			final CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
			final Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier);

			ComposeUiNode.Companion.getClass();

			final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
			// Without an applier the node cannot be emitted, so invalidApplier reports the error
			// and this branch never returns normally.
			if (composer.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			// A new node is created only while the composer is inserting; on recomposition the
			// existing node is reused, so the updaters below run in both cases.
			if (composer.getInserting()) {
				composer.createNode(factory);
			}
			else {
				composer.useNode();
			}
			unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			unnamed.UpdaterUtils.set(composer, compositionScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			// The key hash goes through init rather than set, unlike the measure policy, locals
			// and modifier around it.
			unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
			unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			unnamed.UpdaterUtils.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
			{
				Object value = composer.rememberedValue();
				// On first composition rememberedValue returns the Empty marker, so
				// DemoListLambda(0) is built once, stored, and then reused as the same instance on
				// later recompositions.
				if (value == Composer.Companion.getEmpty()) {
					value = new DemoListLambda(0);
					composer.updateRememberedValue(value);
				}
				// Apart from the composer, only the remembered builder is supplied; every other
				// parameter is given as null or false.
				FlingLazyListComposables.FlingLazyList(
						null, null, null, null, null, null,
						false, null, (Function1) value, composer,
						805306368, 511
				);
			}

			// Closes the node opened by startReusableNode; without it, the composer's node and
			// group structure would be left unbalanced.
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
			return Unit.INSTANCE;
	}
}
