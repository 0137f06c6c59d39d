package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ComposableLayoutContent implements Function4 {
    // Emits an empty box layout node.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the third argument, the composer, is read; the other three are ignored.
        Composer composer = (Composer) obj3;
        LayoutMeasurePolicy measurePolicy = BoxLayout.measurePolicyFor(AlignmentDefaults.Presets.topStart, false);
        int compositeKeyHash = Long.hashCode(composer.m());
        LocalValueMap localMap = composer.o();
        Modifier modifier = ComposedModifierKt.c(composer, Modifier.a.a);
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
        // A node cannot be emitted without an applier, so this path always throws.
        if (composer.k() == null) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composer.D();
        // During insertion a new node is created from the factory; otherwise the existing node is
        // reused.
        if (composer.f()) {
            composer.G(factory);
        } else {
            composer.p();
        }
        // Measure policy, locals, key hash, initialization and modifier are applied to the node
        // before it is closed with s().
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g);
        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f);
        NodeUpdater.setCompositeKeyHash(composer, compositeKeyHash, ComposeUiNode.Companion.j);
        NodeUpdater.initialize(composer, ComposeUiNode.Companion.k);
        NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.d);
        composer.s();
        return Unit.INSTANCE;
    }
}
