package unnamed;

import androidx.compose.foundation.layout.a$j;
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

/**
 * List row: leading icon, title and optional subtitle in a weighted column, then a trailing icon
 * from index.
 */
public final class ListItemContent implements Function2 {
    /**
     * Used as the drawable resource id of the trailing icon.
     */
    public final int index;
    public final AnnotatedString subtitle;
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
        // Skip bits: content is emitted only when forced or when the parent did not mark it
        // skippable; otherwise the group is skipped below.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            a$j arrangement = androidx.compose.foundation.layout.a.a_5;
            BiasAlignment.HorizontalBias alignment = AlignmentPresets.Values.rowItems;
            androidx.compose.foundation.layout.k outerPolicy = androidx.compose.foundation.layout.j.a(arrangement, alignment, composer, 48);
            int outerKeyHash = Long.hashCode(composer.m());
            PersistentMap outerLocals = composer.o();
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier outerModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            // Nodes can only be emitted into a composer with an applier; without one this throws.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer.f()) {
                composer.G(createNode);
            } else {
                composer.p();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            ComposeUpdater.set(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensityScope, Unit> setLocals = ComposeUiNode.Companion.f;
            ComposeUpdater.set(composer, outerLocals, setLocals);
            Integer boxedKeyHash = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.j;
            // The key hash is written only on insertion, since it never changes for an existing
            // node.
            ComposeUpdater.initIfInserting(composer, boxedKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> sideEffectBlock = ComposeUiNode.Companion.k;
            ComposeUpdater.sideEffect(composer, sideEffectBlock);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeUpdater.set(composer, outerModifier, setModifier);
            // Guards the fixed weight of 1; this check always passes.
            if (!(1.0f > 0.0d)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight fills the remaining width and is capped at Float.MAX_VALUE.
            ElevationModifierElement weightElement = new ElevationModifierElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            androidx.compose.foundation.layout.c weightedPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentPresets.Values.columnItems, composer, 0);
            int weightedKeyHash = Long.hashCode(composer.m());
            PersistentMap weightedLocals = composer.o();
            Modifier weightedModifier = ComposedModifierKt.c(composer, weightElement);
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(createNode);
            } else {
                composer.p();
            }
            ComposeUpdater.set(composer, weightedPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, weightedLocals, setLocals);
            // Same setup as the outer row, applied to the weighted column.
            ComposeHelper.applyKeyHash(weightedKeyHash, composer, setCompositeKeyHash, composer, sideEffectBlock);
            ComposeUpdater.set(composer, weightedModifier, setModifier);
            // Inner row holding the icon and title inside the column.
            androidx.compose.foundation.layout.k innerPolicy = androidx.compose.foundation.layout.j.a(arrangement, alignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.m());
            PersistentMap innerLocals = composer.o();
            Modifier innerModifier = ComposedModifierKt.c(composer, companion);
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(createNode);
            } else {
                composer.p();
            }
            ComposeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, innerLocals, setLocals);
            ComposeHelper.applyKeyHash(innerKeyHash, composer, setCompositeKeyHash, composer, sideEffectBlock);
            ComposeUpdater.set(composer, innerModifier, setModifier);
            Integer iconResOverride = itemData.iconRes;
            int iconRes;
            // Without an override the theme's default list icon is used; each branch opens its own
            // group so the slot layout stays stable.
            if (iconResOverride == null) {
                composer.O(1414157222);
                iconRes = ((LightSet) composer.P(DarkParkStringBundleFactory.pinIcons)).defaultListIcon;
                composer.I();
            } else {
                composer.O(1414156106);
                composer.I();
                iconRes = iconResOverride;
            }
            PainterImageKt.PainterImage(ButtonIconProvider.painter(iconRes, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            // Gap of 4 dp used between the icon, the title and the subtitle.
            float spacing = 4;
            ComposeUtilsKt2.composeNode(composer, ModifierSizing.width(companion, spacing));
            composer.O(889388721);
            composer.I();
            BehaviorStore typographyLocal = ProviderHolder2.provider;
            TextStyle bodyStyle = ((AppTypography) composer.P(typographyLocal)).body;
            BehaviorStore colorPaletteKey = LocalColorPalette.getLocalColorPalette();
            long titleColor = ((ThemeColors) composer.P(colorPaletteKey)).textPrimary;
            // The title is limited to one line.
            TextComposable.Text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, bodyStyle, composer, 0, 24576, 114682);
            // Closes the inner row.
            composer.s();
            AnnotatedString subtitleText = subtitle;
            // A blank subtitle, empty or whitespace only, is not drawn; both branches still open a
            // group, closed after the if.
            if (!StringsKt.isBlank(subtitleText)) {
                composer.O(-69403216);
                ComposeUtilsKt2.composeNode(composer, ModifierSizing.size(companion, spacing));
                TextStyle subtitleStyle = ((AppTypography) composer.P(typographyLocal)).body;
                // The subtitle wraps to at most two lines.
                TextComposable.AnnotatedText(subtitleText, null, ((ThemeColors) composer.P(colorPaletteKey)).textSecondary, 0L, 0L, null, 0L, 2, false, 2, 0, null, null, subtitleStyle, composer, 0, 24960, 241658);
            } else {
                composer.O(-71831198);
            }
            composer.I();
            // Closes the weighted column; the next line closes the outer row.
            composer.s();
            ComposeUtilsKt2.composeNode(composer, ModifierSizing.size(companion, spacing));
            ButtonComposables.Icon(ButtonIconProvider.painter(index, composer, 0), null, null, 0L, composer, 56, 12);
            composer.s();
        } else {
            // Skipped: the previous content stays as it is.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
