/*
 * Composes one list row: an outer row holding a weighted column, then a spacer and a trailing
 * icon. The column's first line is an inner row with a leading icon, a spacer and the title. A
 * subtitle line follows only when the subtitle is not blank. Each layout node is emitted by hand
 * with startReusableNode, creation or reuse, setters for policy, locals, key hash and modifier,
 * and a matching endNode. The starts and ends must stay paired in nesting order. Colors and text
 * styles come from composition locals.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.BiasAlignment;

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

public final class ListItemContent implements Function2 {
    /**
     * Passed to painterResource as the trailing icon's resource id, so it must name a drawable
     * resource, not a position.
     */
    public final int index;
    public final AnnotatedString subtitle;
    /**
     * Only iconRes is read. A null value selects the theme's default leading icon.
     */
    public final RallyListItem.LeadingIcon itemData;
    public final String title;

    public ListItemContent(int index, AnnotatedString subtitle, RallyListItem.LeadingIcon itemData, String title) {
        this.index = index;
        this.subtitle = subtitle;
        this.itemData = itemData;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // The body runs unless the low two changed bits equal 2 and the composer allows skipping.
        // A skipped call keeps the earlier output through skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The outer and inner rows share this start arrangement and vertical alignment, so
            // both lay out their children from the start edge.
            a$j arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            BiasAlignment.HorizontalBias alignment = AlignmentPresets.Values.rowItems;
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 48);
            // The three layout nodes below follow the same sequence: read the measure policy, key
            // hash, locals and materialized modifier, start a reusable node, create or reuse it,
            // then push those values into it.
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.getConstructor();
            // A composer without an applier cannot host layout nodes. invalidApplier throws, so
            // the following throw null is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, this position is composed for the first time and a fresh node is
            // built. Otherwise the existing node is reused and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensityScope, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, outerLocals, setLocals);
            Integer boxedKeyHash = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, boxedKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> sideEffectBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.reconcile(composer, sideEffectBlock);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, outerModifier, setModifier);
            if (!(1.0f > 0.0d)) {
                ThrowersKtKt.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the column take whatever width the row has left after
            // the trailing spacer and icon are measured.
            androidx.compose.foundation.layout.LayoutWeightElement weightElement = new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy weightedPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentPresets.Values.columnItems, composer, 0);
            int weightedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap weightedLocals = composer.getCurrentCompositionLocalMap();
            Modifier weightedModifier = ComposedModifierKt.materializeModifier(composer, weightElement);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, weightedPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, weightedLocals, setLocals);
            // Takes the same key hash setter and deactivation block that the outer row applied in
            // two separate steps.
            ComposeHelper.applyKeyHash(weightedKeyHash, composer, setCompositeKeyHash, composer, sideEffectBlock);
            unnamed.UpdaterUtils.set(composer, weightedModifier, setModifier);
            // The inner row sits inside the weighted column and holds the leading icon, a spacer
            // and the title on one line.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, companion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, innerPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, innerLocals, setLocals);
            ComposeHelper.applyKeyHash(innerKeyHash, composer, setCompositeKeyHash, composer, sideEffectBlock);
            unnamed.UpdaterUtils.set(composer, innerModifier, setModifier);
            Integer iconResOverride = itemData.iconRes;
            int iconRes;
            // The two branches use distinct replace group keys, so switching iconRes between null
            // and a value does not mix their slot contents.
            if (iconResOverride == null) {
                composer.startReplaceGroup(1414157222);
                // The default comes from the pinIcons composition local, so the surrounding theme
                // decides which icon appears.
                iconRes = ((LightSet) composer.consume(DarkParkStringBundleFactory.pinIcons)).defaultListIcon;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1414156106);
                composer.endReplaceGroup();
                iconRes = iconResOverride;
            }
            PainterImageKt.PainterImage(ComposeCalls.painterResource(iconRes, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            // The same spacing of 4 is used between the icon and the title, between the title line
            // and the subtitle, and before the trailing icon.
            float spacing = 4;
            ComposeCalls.Spacer(ComposeCalls.width(companion, spacing), composer, 0);
            composer.startReplaceGroup(889388721);
            composer.endReplaceGroup();
            ProvidableCompositionLocal typographyLocal = ProviderHolder2.provider;
            TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            ProvidableCompositionLocal colorPaletteKey = LocalColorPalette.getLocalColorPalette();
            // The title uses the palette's primary text color and the body style. The subtitle
            // below uses the secondary color with the same style.
            long titleColor = ((ThemeColors) composer.consume(colorPaletteKey)).textPrimary;
            ComposeCalls.Text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, bodyStyle, composer, 0, 24576, 114682);
            // Closes the inner row, so the subtitle below becomes its sibling inside the column.
            composer.endNode();
            AnnotatedString subtitleText = subtitle;
            // A blank subtitle, for example empty or only spaces, drops both the spacer and the
            // subtitle text.
            if (!StringsKt.isBlank(subtitleText)) {
                composer.startReplaceGroup(-69403216);
                ComposeCalls.Spacer(ComposeCalls.size(companion, spacing), composer, 0);
                TextStyle subtitleStyle = ((AppTypography) composer.consume(typographyLocal)).body;
                TextComposable.AnnotatedText(subtitleText, null, ((ThemeColors) composer.consume(colorPaletteKey)).textSecondary, 0L, 0L, null, 0L, 2, false, 2, 0, null, null, subtitleStyle, composer, 0, 24960, 241658);
            } else {
                // This empty group keeps the following endReplaceGroup balanced when nothing is
                // drawn.
                composer.startReplaceGroup(-71831198);
            }
            composer.endReplaceGroup();
            // Closes the weighted column.
            composer.endNode();
            ComposeCalls.Spacer(ComposeCalls.size(companion, spacing), composer, 0);
            // Emitted after the column, so the trailing icon sits at the row's end while the
            // column fills the space between.
            ComposeCalls.Icon(ComposeCalls.painterResource(index, composer, 0), null, null, 0L, composer, 56, 12);
            // Closes the outer row, matching its first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
