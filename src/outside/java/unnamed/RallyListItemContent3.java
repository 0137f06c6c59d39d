/*
 * Composes a list item row by hand. The outer Row holds a weighted Column and a trailing icon. The
 * Column holds a title Row (leading icon, spacer, title text) and, when the subtitle is not blank,
 * a spacer and the subtitle text. Every layout node is emitted the same way: start a reusable
 * node, create it or reuse the existing one, then set its measure policy, composition locals,
 * composite key hash and modifier. The three startReusableNode calls are closed by three endNode
 * calls in reverse nesting order.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import net.quarotro.rally.components.list.RallyListItem;
import androidx.compose.ui.text.TextStyle;

public final class RallyListItemContent3 implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString subtitle;
    public final String title;
    public final int titleResId;
    public final RallyListItem.Icon icon;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body runs only when the changed bits or the composer say it must; otherwise skipToGroupEnd()
        // skips the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The Start arrangement and this bias are used again for the inner title Row's measure
            // policy.
            a$j horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            BiasAlignment.HorizontalBias horizontalBias = AlignmentFunction.Companion.CenterHorizontally;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, horizontalBias, composer, 48);
            // Long.hashCode folds the 64-bit key to an int by XOR-ing its halves. For example,
            // 0x1_0000_0002 becomes 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            // These CompositionLocal values are stored on the node through the resolved-locals
            // setter below.
            androidx.compose.runtime.CompositionLocalMap y = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Composed modifiers are expanded against this composer before the result is set on
            // the node.
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // The constructor and the setter functions read here are reused for all three nodes.
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier. invalidApplier throws, so the throw
            // after it is not reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the outer Row node. The last endNode at the end of the body closes it.
            composer.startReusableNode();
            // On first composition the node is inserted and must be created. On recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer, rowMeasurePolicy, function2);
            Function2<ComposeUiNode, ComposeDensityScope, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, y, function22);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, keyHash, function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.reconcile(composer, function1);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, rowModifier, function24);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the Column all the width the outer Row has left after
            // the spacer and the trailing icon.
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Top, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap y2 = composer.getCurrentCompositionLocalMap();
            // The Column's modifier is the weight element, not the plain Modifier the Rows use.
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, function2);
            unnamed.UpdaterUtils.set(composer, y2, function22);
            // Covers both the key-hash step and the deactivated-node step, which the outer Row
            // performs as separate calls.
            CompositeKeyHashUpdater.apply(hashCode2, composer, function23, composer, function1);
            unnamed.UpdaterUtils.set(composer, columnModifier, function24);
            // Third node: the title Row, nested inside the Column.
            androidx.compose.ui.layout.MeasurePolicy titleRowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, horizontalBias, composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap y3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, titleRowMeasurePolicy, function2);
            unnamed.UpdaterUtils.set(composer, y3, function22);
            CompositeKeyHashUpdater.apply(hashCode3, composer, function23, composer, function1);
            unnamed.UpdaterUtils.set(composer, titleRowModifier, function24);
            Integer iconRes = this.icon.iconRes;
            int i;
            // A null iconRes falls back to the theme's defaultListIcon, read from the pinIcons
            // composition local. Otherwise the given resource is used.
            if (iconRes == null) {
                // Both branches open a replace group with its own key, even the branch that does
                // nothing, so Compose can tell them apart when iconRes switches between null and
                // non-null.
                composer.startReplaceGroup(-1569954227);
                i = ((LightSet) composer.consume(DarkParkStringBundleFactory.pinIcons)).defaultListIcon;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1569955343);
                composer.endReplaceGroup();
                i = iconRes;
            }
            ImageComposableKt.RallyImage(ButtonIconProvider.painter(i, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            // Size 4 is used for both width spacers and for the height spacer.
            float f = 4;
            // Separates the leading icon from the title.
            RowMeasureHelper.Spacer(composer, ComposeCalls.width(modifier, f));
            composer.startReplaceGroup(-1423752982);
            composer.endReplaceGroup();
            CompositionLocalKey typographyLocal = ProviderHolder2.provider;
            // The title style and colour are read through composer.consume, which ties this
            // composition to the theme's typography and colour locals.
            TextStyle textStyle = ((AppTypography) composer.consume(typographyLocal)).getBodyMedium();
            CompositionLocalKey colorsLocal = LocalColorPalette.getLocalColorPalette();
            long titleColor = ((ThemeColors) composer.consume(colorsLocal)).primaryText;
            ComposeCalls.Text(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576, 114682);
            // Closes the title Row, so the subtitle below is emitted straight into the Column.
            composer.endNode();
            androidx.compose.ui.text.AnnotatedString subtitle = this.subtitle;
            // A blank subtitle, either empty or whitespace only, emits no spacer or text, just an
            // empty group with its own key.
            if (!StringsKt.isBlank(subtitle)) {
                composer.startReplaceGroup(-1853627671);
                // Vertical gap of 4 between the title row and the subtitle.
                RowMeasureHelper.Spacer(composer, ComposeCalls.height(modifier, f));
                TextStyle textStyle2 = ((AppTypography) composer.consume(typographyLocal)).getBodyMedium();
                // The subtitle uses the same bodyMedium style as the title, but with the
                // secondaryText colour.
                TextComposable.AnnotatedText(subtitle, null, ((ThemeColors) composer.consume(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 2, false, 2, 0, null, null, textStyle2, composer, 0, 24960,
                        241658);
            } else {
                composer.startReplaceGroup(-1856072517);
            }
            // Closes whichever replace group the if/else opened.
            composer.endReplaceGroup();
            // Closes the Column node.
            composer.endNode();
            // Separates the text column from the trailing icon.
            RowMeasureHelper.Spacer(composer, ComposeCalls.width(modifier, f));
            // The trailing icon's painter is built from titleResId.
            ButtonComposables.Icon(ButtonIconProvider.painter(this.titleResId, composer, 0), null, null, 0L, composer, 56, 12);
            // Closes the outer Row node, matching the first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public RallyListItemContent3(int i, androidx.compose.ui.text.AnnotatedString bVar, RallyListItem.Icon aVar, String str) {
        this.titleResId = i;
        this.subtitle = bVar;
        this.icon = aVar;
        this.title = str;
    }
}
