/*
 * Composable content that builds a list row by hand: an outer row holding a weighted column, a
 * spacer and a trailing icon. The column stacks a title row (badge icon, spacer, title) and, only
 * when the supporting text is non-blank, a spacer and annotated supporting text. Every layout node
 * follows the same inline sequence: compute its measure policy, key hash, locals and materialized
 * modifier; create or reuse the node; apply them through the ComposeUiNode setters; emit its
 * children; then endNode. Nodes open as outer row, column, title row, and they close in reverse
 * order.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import net.quarotro.rally.components.list.RallyListItem;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ManualStartRowContent implements Function2 {
    public final int trailingIcon;
    public final AnnotatedString supportingText;
    /**
     * badge.icon may be null, and a fallback icon is chosen below in that case.
     */
    public final RallyListItem.Badge badge;
    public final String title;

    public ManualStartRowContent(int trailingIcon, AnnotatedString supportingText, RallyListItem.Badge badge, String title) {
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.badge = badge;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) num;
        // The first argument is false only when the low two bits of num equal 2, which lets the
        // composer skip the whole row. For example, num 2 may skip, while num 0 or 3 must run. The
        // low bit is passed separately.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            a$j arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.Defaults.verticalAlignment;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer2, 48);
            // The long composite key hash is folded to an int for the node's key-hash setter.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            // This constructor and the setters fetched below are reused for the column and title
            // row nodes.
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when an applier is present. Without one, the call reports
            // an invalid applier and this path ends.
            if (composer2.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // During first composition a new layout node is created. On recomposition, the node
            // already in this slot is reused.
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer2, rowPolicy, function2);
            Function2<ComposeUiNode, ComposeDensityScope, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer2, localMap, function22);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.setIfChanged(composer2, keyHash, function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUpdater.apply(composer2, function1);
            Function2<ComposeUiNode, Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer2, rowModifier, function24);
            // The weight is the constant 1, so this check passes. A weight of zero or less would
            // raise an illegal-argument error.
            if (!(1.0f > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true makes the column take all the width left after the
            // trailing spacer and icon.
            androidx.compose.foundation.layout.LayoutWeightElement layoutWeightElement = new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Defaults.horizontalAlignment, composer2, 0);
            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier then = ComposedModifierKt.materializeModifier(composer2, layoutWeightElement);
            if (composer2.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            unnamed.UpdaterUtils.set(composer2, columnPolicy, function2);
            unnamed.UpdaterUtils.set(composer2, localMap2, function22);
            ComposeHelper.setKeyHashAndApply(hashCode2, composer2, function23, composer2, function1);
            unnamed.UpdaterUtils.set(composer2, then, function24);
            // The title row reuses the outer row's start arrangement and vertical alignment, with
            // a plain modifier.
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer2, 48);
            int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            if (composer2.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            unnamed.UpdaterUtils.set(composer2, titleRowPolicy, function2);
            unnamed.UpdaterUtils.set(composer2, localMap3, function22);
            ComposeHelper.setKeyHashAndApply(hashCode3, composer2, function23, composer2, function1);
            unnamed.UpdaterUtils.set(composer2, titleRowModifier, function24);
            // A badge without its own icon falls back to the default icon read from a composition
            // local. For example, a null icon gives defaultIcon, and an icon of 7 is used
            // directly. The two branches use distinct replace-group keys, so the local read lives
            // in its own group.
            Integer num2 = this.badge.icon;
            int i;
            if (num2 == null) {
                composer2.startReplaceGroup(-1687961790);
                i = ((LightSet) composer2.consume(DarkParkStringBundleFactory.local)).defaultIcon;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1687962906);
                composer2.endReplaceGroup();
                i = num2;
            }
            // The resolved icon int is turned into a painter and drawn first in the title row.
            PainterImageKt.image(ButtonIconProvider.painter(i, composer2, 0), null, null, null, null, 0.0f, null, composer2, 56, 124);
            // One spacing value of 4 is reused for three gaps: after the badge, above the
            // supporting text and before the trailing icon.
            float spacing = 4;
            ComposeCalls.Spacer(ComposeCalls.width(modifier, spacing), composer2, 0);
            composer2.startReplaceGroup(-787020139);
            composer2.endReplaceGroup();
            ProvidableCompositionLocal typographyLocal = ProviderHolder2.localTypography;
            TextStyle textStyle = ((AppTypography) composer2.consume(typographyLocal)).bodyStyle;
            ProvidableCompositionLocal colorsLocal = LocalColorPalette.getLocalColorPalette();
            long j = ((ThemeColors) composer2.consume(colorsLocal)).titleColor;
            ComposeCalls.Text(this.title, null, j, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer2, 0, 24576, 114682);
            // Closes the title row. The supporting text below belongs to the column.
            composer2.endNode();
            AnnotatedString supportingText = this.supportingText;
            // isBlank treats empty or whitespace-only text as absent, so nothing is emitted. The
            // differing group keys make switching between the two shapes replace the group, so
            // slots are not mismatched.
            if (StringsKt.isBlank(supportingText)) {
                composer2.startReplaceGroup(1203947150);
            } else {
                composer2.startReplaceGroup(1206383068);
                ComposeCalls.Spacer(ComposeCalls.height(modifier, spacing), composer2, 0);
                TextStyle textStyle2 = ((AppTypography) composer2.consume(typographyLocal)).bodyStyle;
                TextComposable.annotatedText(supportingText, null, ((ThemeColors) composer2.consume(colorsLocal)).supportingColor, 0L, 0L, null, 0L, 2, false, 2, 0, null, null, textStyle2, composer2, 0, 24960, 241658);
            }
            // This single call closes whichever branch group was started.
            composer2.endReplaceGroup();
            // Closes the column. The spacer and trailing icon that follow are emitted in the outer
            // row, after the weighted column.
            composer2.endNode();
            ComposeCalls.Spacer(ComposeCalls.width(modifier, spacing), composer2, 0);
            // The trailing icon painter is built from the trailingIcon int passed to the
            // constructor.
            ButtonComposables.icon(ButtonIconProvider.painter(this.trailingIcon, composer2, 0), null, null, 0L, composer2, 56, 12);
            composer2.endNode();
        } else {
            // Skipping keeps everything this group emitted last time.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
