package unnamed;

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

	/**
	 * Emits a padded Box node holding a fling list; skips when unchanged.
	 */
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer)obj2;
		if (composer.q(intValue & 1, (intValue & 3) != 2)) {
			final Modifier paddingModifier = PaddingModifiers.paddingAll(
					Modifier.a.a,
					16
			);
			final MeasurePolicy measurePolicy = BoxMeasurePolicy.create(
					Alignment.Companion.TopStart,
					false
			);

			final int hashCode = Long.hashCode(composer.m());
			final CompositionLocalMap compositionScope = composer.o();
			final Modifier composedModifier = ComposedModifierKt.c(composer, paddingModifier);

			ComposeUiNode.e0.getClass();

			final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
			// A node needs an applier, so the call fails without one.
			if (composer.k() == null) {
				ForgotLpnAnalytics.throwInvalidApplier();
				throw null;
			}
			composer.D();
			// Creates the node while inserting, otherwise reuses the existing one.
			if (composer.f()) {
				composer.G(factory);
			}
			else {
				composer.p();
			}
			ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g);
			ComposeUpdater.set(composer, compositionScope, ComposeUiNode.Companion.f);
			// The hash is set only on insert.
			ComposeUpdater.initIfInserting(composer, hashCode, ComposeUiNode.Companion.j);
			ComposeUpdater.sideEffect(composer, ComposeUiNode.Companion.k);
			ComposeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.d);
			{
				Object value = composer.y();
				// Remembers the item lambda so it is created once per composition slot.
				if (value == Composer.Companion.a) {
					value = new DemoListLambda(0);
					composer.r(value);
				}
				FlingLazyListComposables.FlingLazyList(
						null, null, null, null, null, null,
						false, null, (Function1) value, composer,
						805306368, 511
				);
			}

			// Closes the node started by D.
			composer.s();
		} else {
			composer.H();
		}
			return Unit.INSTANCE;
	}
}
