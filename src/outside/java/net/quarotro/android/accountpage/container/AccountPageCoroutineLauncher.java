/*
 * Acts as a one-argument callback that launches a coroutine in the stored scope to run a block
 * bound to the stored list state. The launch is fire-and-forget: invoke returns at once and keeps
 * no reference to the resulting Job.
 */
package net.quarotro.android.accountpage.container;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ScrollableListState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountPageCoroutineLauncher implements Function1 {

    public final CoroutineScope scope;
    public final ScrollableListState listState;

    public AccountPageCoroutineLauncher(CoroutineScope coroutineScopeProvider, ScrollableListState scrollableListState) {
        scope = coroutineScopeProvider;
        this.listState = scrollableListState;
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        AccountPageContainerKt$AccountPageContainerInternal$1$1$2$1$1 block = new AccountPageContainerKt$AccountPageContainerInternal$1$1$2$1$1(listState, null);
        // Default start schedules the block right away in the scope's own context, and cancelling
        // the scope also cancels the block.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
