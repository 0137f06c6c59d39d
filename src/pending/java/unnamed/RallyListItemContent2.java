package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListRow;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable body of a list row that emits one layout node and fills its main, leading and
 * trailing slots in that order; each slot may be null and then emits nothing.
 */
public final class RallyListItemContent2 implements Function2 {
    public final RallyListItem.Main item;
    public final RallyListItem.Leading leading;
    public final RallyListItem.Trailing trailing;
    public final boolean enabled;

    public RallyListItemContent2(final RallyListItem.Main item, final RallyListItem.Leading leading, final RallyListItem.Trailing trailing, final boolean enabled) {
        this.item = item;
        this.leading = leading;
        this.trailing = trailing;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (int)o2;
        // Skips the body only when the low bit of the changed flags is clear and bits 0..1 equal
        // 2, meaning no parameter changed; otherwise the row is recomposed.
        if (composer.q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            // Measure policy for the row layout, spaced by a value of 2 and aligned to the top.
            final androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.h(2), Alignments.Companion.Top, composer, 6);
            final int hashCode = Long.hashCode(composer.m());
            final CompositionLocalMap compositionScope = composer.o();
            final Modifier modifier = ComposedModifierKt.c(composer, Modifier.a.a);
            ComposeUiNode.e0.getClass();
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Emitting a node needs an applier; without one composition cannot continue, so this
            // always throws.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.f()) {
                composer.G(factory);
            }
            else {
                composer.p();
            }
            // The policy, scope, hash and modifier updaters must run after the node is created or
            // reused and before its children are emitted.
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g);
            ComposeUpdater.set(composer, compositionScope, ComposeUiNode.Companion.f);
            ComposeUpdater.initIfInserting(composer, hashCode, ComposeUiNode.Companion.j);
            ComposeUpdater.sideEffect(composer, ComposeUiNode.Companion.k);
            ComposeUpdater.set(composer, modifier, ComposeUiNode.Companion.d);
            final RallyListItem.Main item = this.item;
            final RallyListRow.Slots slots = RallyListRow.Slots.INSTANCE;
            // Null still opens a group with its own key, so the slot positions stay stable between
            // recompositions whether or not content is present.
            if (item == null) {
                composer.O(-1071333905);
            }
            else {
                composer.O(-1071333904);
                if (item instanceof RallyListItem.Main.Icon) {
                    composer.O(-1380418400);
                    slots.MainIcon((RallyListItem.Main.Icon)item, composer, 0x30);
                    composer.I();
                }
                else {
                    // Main has only Icon and Image cases here; any other subtype throws instead of
                    // being silently skipped.
                    if (!(item instanceof RallyListItem.Main.Image)) {
                        throw ComposerErrors.noBranchMatched(composer, -183078847);
                    }
                    composer.O(-1380280512);
                    slots.MainImage((RallyListItem.Main.Image)item, composer, 0x30);
                    composer.I();
                }
            }
            composer.I();
            final RallyListItem.Leading leading = this.leading;
            if (leading == null) {
                composer.O(-1070941693);
            }
            else {
                composer.O(-1070941692);
                if (leading instanceof RallyListItem.Leading.Icon) {
                    composer.O(-1261874222);
                    slots.LeadingIcon((RallyListItem.Leading.Icon)leading, composer, 0x30);
                    composer.I();
                }
                else {
                    // Leading is handled like Main: only Icon or Image, anything else throws.
                    if (!(leading instanceof RallyListItem.Leading.Image)) {
                        throw ComposerErrors.noBranchMatched(composer, -1261876481);
                    }
                    composer.O(-1261871818);
                    slots.LeadingImage((RallyListItem.Leading.Image)leading, composer, 0x30);
                    composer.I();
                }
            }
            composer.I();
            final RallyListItem.Trailing trailing = this.trailing;
            if (trailing == null) {
                composer.O(-1070671528);
            }
            else {
                composer.O(-1070671527);
                // Trailing content receives the enabled flag; the other slots do not.
                slots.TrailingContent(trailing, this.enabled, composer, 384);
            }
            composer.I();
            composer.s();
            return Unit.INSTANCE;
        }
        // Nothing changed, so the composer skips the remembered content of this group.
        composer.H();
        return Unit.INSTANCE;
    }
}
