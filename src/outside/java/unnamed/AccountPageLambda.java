/*
 * Restart callback that calls AccountPageContainerKt.BottomSheetPagerContent again. It passes the
 * navigator, the pager state, the scope, the refresh callback and the top bar, content and bottom
 * bar composable slots, all captured at construction. The Compose runtime calls invoke with the
 * current Composer and an integer that invoke only casts and never reads. The stored changed mask
 * is adjusted before the call, and Unit is always returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.container.AccountPageContainerKt;

public final class AccountPageLambda implements Function2 {
    public final AccountPageNavigator $navigator;
    public final androidx.compose.foundation.pager.PagerState $pagerState;
    public final AccountPageScope $scope;
    public final Function0 $onRefresh;
    public final ComposableLambdaImpl $topBar;
    public final ComposableLambdaImpl $content;
    public final ComposableLambdaImpl $bottomBar;
    public final int $$changed;

    public AccountPageLambda(AccountPageNavigator navigator, androidx.compose.foundation.pager.PagerState pagerState, AccountPageScope scope, Function0 onRefresh, ComposableLambdaImpl topBar, ComposableLambdaImpl content, ComposableLambdaImpl bottomBar, int changed) {
        this.$navigator = navigator;
        this.$pagerState = pagerState;
        this.$scope = scope;
        this.$onRefresh = onRefresh;
        this.$topBar = topBar;
        this.$content = content;
        this.$bottomBar = bottomBar;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        ((Integer) obj1).getClass();
        // Bit 0 is forced on so the re-run executes rather than being skipped. updateChangedFlags
        // then adjusts the per-parameter bits before they are handed on.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AccountPageContainerKt.BottomSheetPagerContent(this.$navigator, this.$pagerState, this.$scope, this.$onRefresh, this.$topBar, this.$content, this.$bottomBar, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
