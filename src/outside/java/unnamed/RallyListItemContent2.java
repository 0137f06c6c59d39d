/*
 * Composes one list row as a single column node whose children are spaced by
 * ArrangementSpacing.spacedBy(2) and start-aligned. When the composer allows it, the whole body is
 * skipped. Otherwise a node is created or reused, and its measure policy, composition locals, key
 * hash and modifier are set. Three optional slots then follow in order: the main item as an icon
 * or image, the leading part as an icon or image, and the trailing content with the enabled flag.
 * Each slot sits in its own replace group, and endNode closes the node.
 */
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
        // Skipping is only possible when the low two bits of the changed flags equal 2, and bit 0
        // is passed as the force flag. For example, flags of 2 give false here, so an unforced
        // call may fall through to skipToGroupEnd.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(unnamed.ArrangementSpacing.spacedBy(2), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            // The composite key hash is folded from long to int before it is stored on the node.
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
            final Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier; otherwise
            // invalidApplier reports the error.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting, a fresh node comes from the ComposeUiNode constructor; otherwise
            // the node already at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, compositionScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            final RallyListItem.Main item = this.item;
            final RallyListRow.Slots slots = RallyListRow.Slots.INSTANCE;
            // Null and non-null slots use different group keys, so switching a slot between absent
            // and present replaces its group instead of reusing mismatched state.
            if (item == null) {
                composer.startReplaceGroup(-1071333905);
            }
            else {
                composer.startReplaceGroup(-1071333904);
                // Only Icon and Image are handled; any other main item type throws from
                // noBranchMatched.
                if (item instanceof RallyListItem.Main.Icon) {
                    composer.startReplaceGroup(-1380418400);
                    slots.MainIcon((RallyListItem.Main.Icon)item, composer, 0x30);
                    composer.endReplaceGroup();
                }
                else {
                    if (!(item instanceof RallyListItem.Main.Image)) {
                        throw ComposerErrors.noBranchMatched(composer, -183078847);
                    }
                    composer.startReplaceGroup(-1380280512);
                    slots.MainImage((RallyListItem.Main.Image)item, composer, 0x30);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            final RallyListItem.Leading leading = this.leading;
            if (leading == null) {
                composer.startReplaceGroup(-1070941693);
            }
            else {
                composer.startReplaceGroup(-1070941692);
                // Leading follows the same rule: it must be an Icon or an Image, and anything else
                // throws.
                if (leading instanceof RallyListItem.Leading.Icon) {
                    composer.startReplaceGroup(-1261874222);
                    slots.LeadingIcon((RallyListItem.Leading.Icon)leading, composer, 0x30);
                    composer.endReplaceGroup();
                }
                else {
                    if (!(leading instanceof RallyListItem.Leading.Image)) {
                        throw ComposerErrors.noBranchMatched(composer, -1261876481);
                    }
                    composer.startReplaceGroup(-1261871818);
                    slots.LeadingImage((RallyListItem.Leading.Image)leading, composer, 0x30);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            final RallyListItem.Trailing trailing = this.trailing;
            if (trailing == null) {
                composer.startReplaceGroup(-1070671528);
            }
            else {
                composer.startReplaceGroup(-1070671527);
                // Any non-null trailing value is passed straight through, together with enabled.
                slots.TrailingContent(trailing, this.enabled, composer, 384);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode after all three slots are composed.
            composer.endNode();
            return Unit.INSTANCE;
        }
        // On a skipped call, the content previously composed for this group is kept.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
