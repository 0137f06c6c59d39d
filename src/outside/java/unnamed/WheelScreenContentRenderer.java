/*
 * Function2 that draws one of two composables chosen by kind, which the constructor used sets: the
 * OverviewListItem.Entry constructor sets 0 and the TimeState constructor sets 1. Kind 0 builds a
 * horizontal layout node inline: it takes a row measure policy, emits or reuses a node, sets its
 * policy, locals, key hash and modifier, then adds a weighted title, a subtitle and a trailing
 * icon before closing the node. Kind 1 calls TimeRevealKt.RevealMinutes with the time state.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeRevealKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class WheelScreenContentRenderer implements Function2 {
    public final int kind;
    public final Object state;

    /**
     * This constructor always selects kind 1, the RevealMinutes branch.
     */
    public WheelScreenContentRenderer(int i, TimeState timeState) {
        this.kind = 1;
        this.state = timeState;
    }

    @Override
    public final Object invoke(Object obj, Object changedBits) {
        switch (this.kind) {
            case 0: {
                OverviewListItem.Entry item = (OverviewListItem.Entry) this.state;
                Composer composer = (Composer) obj;
                int changed = (Integer) changedBits;
                // The low two bits and bit 0 of changed decide through shouldExecute whether to
                // build the row or skip to the group end.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The layout is built with a spacing argument of 8 and vertical centering.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(unnamed.ArrangementSpacing.spacedBy(8), Alignment.Companion.getCenterVertically(), composer, 54);
                    int compositionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // A layout node needs an applier; without one the error helper runs, and if it
                    // returns, throw null raises a NullPointerException.
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These updater calls target the node just started, so they must stay before
                    // the child composables and endNode.
                    unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer, scope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer, compositionHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    String title = item.getTitle();
                    ProvidableLocal typographyLocal = ProviderHolder2.provider;
                    // Styles and colours are read from composition locals, so theme changes flow
                    // into this item.
                    DayTimePickerConfig titleStyle = ((AppTypography) composer.consume(typographyLocal)).getTitleExtraSmall();
                    ProvidableLocal colorsLocal = LocalColorPalette.getLocalColorPalette();
                    long color = ((ThemeColors) composer.consume(colorsLocal)).getOnSurface();
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The title gets weight 1 with fill, coerced to at most Float.MAX_VALUE, so it
                    // takes the row's leftover width and pushes the subtitle and icon to the end.
                    ComposeCalls.Text(title, new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), color, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
                    String subtitle = item.getSubtitle();
                    DayTimePickerConfig bodyMediumStyle = ((AppTypography) composer.consume(typographyLocal)).getBodyMedium();
                    ComposeCalls.Text(subtitle, null, ((ThemeColors) composer.consume(colorsLocal)).getOnSurface(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            bodyMediumStyle, composer, 0, 0, 131066);
                    ComposeCalls.Icon(ComposeCalls.painterResource(((AccountIconResources) composer.consume(CacheHolder3.cache)).trailingIcon, composer, 0),
                            null, null, ((ThemeColors) composer.consume(colorsLocal)).getOnSurfaceVariant(), composer, 56, 4);
                    // Closes the node opened by startReusableNode; it must pair with it on both
                    // the create and reuse paths.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TimeState timeState = (TimeState) this.state;
                Composer composer2 = (Composer) obj;
                ((Integer) changedBits).intValue();
                // The given int is only unboxed; flags are fixed at the constant 1 before
                // updateChangedFlags.
                TimeRevealKt.RevealMinutes(timeState, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor selects kind 0, the list-item row branch.
     */
    public WheelScreenContentRenderer(OverviewListItem.Entry entry) {
        this.kind = 0;
        this.state = entry;
    }
}
