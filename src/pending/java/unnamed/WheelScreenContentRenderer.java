package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeRevealKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class WheelScreenContentRenderer implements Function2 {
    public final int kind;
    public final Object state;

    /**
     * The int argument is ignored: this constructor always selects kind 1, the default branch.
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
                // Receives the low bit of changed and whether the low two bits differ from 2. When
                // this returns false, the else branch runs instead of emitting content.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // The layout is built with a spacing argument of 8 and horizontal centering.
                    androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.h(8),
                            Alignment.Companion.CenterHorizontally, composer, 54);
                    int compositionHash = Long.hashCode(composer.m());
                    CompositionScope scope = composer.o();
                    Modifier modifier = ComposedModifierKt.c(composer, Modifier.Companion.a);
                    ComposeUiNode.e0.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    // A null k() aborts. The throw null makes sure this branch never falls
                    // through, even if invalidApplier returns.
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.D();
                    // Exactly one of G(factory) or p() runs, chosen by f(). It must come before
                    // the updater calls below.
                    if (composer.f()) {
                        composer.G(factory);
                    } else {
                        composer.p();
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g);
                    ComposeUpdater.set(composer, scope, ComposeUiNode.Companion.f);
                    ComposeUpdater.initIfInserting(composer, compositionHash, ComposeUiNode.Companion.j);
                    ComposeUpdater.sideEffect(composer, ComposeUiNode.Companion.k);
                    ComposeUpdater.set(composer, modifier, ComposeUiNode.Companion.d);
                    String title = item.getTitle();
                    ProvidableLocal typographyLocal = ProviderHolder2.provider;
                    DayTimePickerConfig titleStyle = ((AppTypography) composer.P(typographyLocal)).titleExtraSmall;
                    ProvidableLocal colorsLocal = LocalColorPalette.getLocalColorPalette();
                    long color = ((ThemeColors) composer.P(colorsLocal)).onSurface;
                    // The literal weight 1.0 always passes this check, so fail is never reached
                    // here.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // Only the title receives the weight element, with the weight clamped to at
                    // most Float.MAX_VALUE. The subtitle passes null in that position.
                    TextComposable.Text(title, new ElevationModifierElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), color, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
                    String subtitle = item.getSubtitle();
                    DayTimePickerConfig bodyMediumStyle = ((AppTypography) composer.P(typographyLocal)).bodyMedium;
                    TextComposable.Text(subtitle, null, ((ThemeColors) composer.P(colorsLocal)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            bodyMediumStyle, composer, 0, 0, 131066);
                    // The trailing icon uses the onSurfaceVariant color, while the texts use
                    // onSurface.
                    ButtonComposables.ImageWithFallback(ButtonIconProvider.painter(((AccountIconResources) composer.P(CacheHolder3.cache)).trailingIcon, composer, 0),
                            null, null, ((ThemeColors) composer.P(colorsLocal)).onSurfaceVariant, composer, 56, 4);
                    composer.s();
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                TimeState timeState = (TimeState) this.state;
                Composer composer2 = (Composer) obj;
                ((Integer) changedBits).intValue();
                // The changedBits argument is unboxed but unused; the flags always derive from 1.
                TimeRevealKt.RevealMinutes(timeState, composer2, ChangedBitsHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 renders an overview entry's title, subtitle and trailing icon.
     */
    public WheelScreenContentRenderer(OverviewListItem.Entry entry) {
        this.kind = 0;
        this.state = entry;
    }
}
