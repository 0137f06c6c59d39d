/*
 * Replays one TabBar call for Compose's restart mechanism. The constructor captures the tab state,
 * pager state, modifier, selection handler and both flag masks, and invoke forwards them with its
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TabBarKt;

public final class TabBarContentLambda implements Function2 {
    public final TabBarState $tabState;
    public final androidx.compose.foundation.pager.PagerState $pagerState;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onTabSelected;
    public final int $changed;
    public final int $default;

    public TabBarContentLambda(TabBarState tabState, androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.ui.Modifier modifier, Function1 onTabSelected, int changed, int defaults) {
        this.$tabState = tabState;
        this.$pagerState = pagerState;
        this.$modifier = modifier;
        this.$onTabSelected = onTabSelected;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // OR-ing 1 adds the force bit to the caller's change bits; for example, 4 becomes 5 before
        // updateChangedFlags adjusts it.
        int access$updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $default follows the changed flags, passed unchanged, to match TabBar's parameter order.
        TabBarKt.TabBar(this.$tabState, this.$pagerState, this.$modifier, this.$onTabSelected, composer, access$updateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
