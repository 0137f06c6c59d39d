package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

/**
 * Content lambda for a clickable column holding a dynamic top bar with a resource title.
 */
public final class TopBarLambda implements Function2 {
    public final Function0 onNavigationClick;
    /**
     * The field type is wider than the constructor parameter; only an
     * ExitUntilCollapsedScrollBehavior can be stored through this constructor.
     */
    public final SliderStateHolder2 scrollBehavior;
    public final TopBarTitleSource titleSource;

    public TopBarLambda(Function0 onNavigationClick, ExitUntilCollapsedScrollBehavior scrollBehavior, TopBarTitleSource titleSource) {
        this.onNavigationClick = onNavigationClick;
        this.scrollBehavior = scrollBehavior;
        this.titleSource = titleSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composerArg;
        int $changed = (Integer) changedArg;
        // Bits 0-1 equal to 2 with bit 1 clear means unchanged, so the body is skipped and H
        // called.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.a;
            Function0 function0 = this.onNavigationClick;
            // The same callback drives both the column click and the bar navigation; the tag lets
            // tests find the back button.
            androidx.compose.ui.d modifier = ParkerSubscriptionRequiredEvent.semanticsTag(ClickableModifier.clickable(companion, false, null, null, function0, 15), "button_pdf_viewer_back");
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignment.Companion.Top, $composer, 0);
            int hashCode = Long.hashCode($composer.m());
            PersistentMap localScope = $composer.o();
            androidx.compose.ui.d modifier2 = ComposedModifierKt.c($composer, modifier);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A node cannot be emitted without an applier; this throws instead.
            if ($composer.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.D();
            // A new node is created only on insert; otherwise the existing one is reused.
            if ($composer.f()) {
                $composer.G(factory);
            } else {
                $composer.p();
            }
            // Node properties must be set between D and s, policy and locals first, modifier last.
            ComposeUpdater.set($composer, measurePolicy, ComposeUiNode.Companion.g);
            ComposeUpdater.set($composer, localScope, ComposeUiNode.Companion.f);
            ComposeUpdater.initIfInserting($composer, hashCode, ComposeUiNode.Companion.j);
            ComposeUpdater.sideEffect($composer, ComposeUiNode.Companion.k);
            ComposeUpdater.set($composer, modifier2, ComposeUiNode.Companion.d);
            TopBarConfig.Text config = new TopBarConfig.Text(StringResource.stringRes($composer, this.titleSource.stringResId), TopBarMode.Dynamic);
            // 384 marks the true argument as static; 16 selects default values for the remaining
            // parameters.
            TopBarKt2.TopBar(this.scrollBehavior, config, true, function0, null, $composer, 384, 16);
            $composer.s();
        } else {
            $composer.H();
        }
        return Unit.INSTANCE;
    }
}
