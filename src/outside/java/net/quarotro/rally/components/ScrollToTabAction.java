/*
 * Acts as a tab's click action. When invoked, it may notify tabRowState, then launches a coroutine
 * on the given scope that works on the pager with the target page, and finally reports the page to
 * onTabChanged if one was given. launch does not wait for the coroutine, so the callback can run
 * before the pager work finishes.
 */
package net.quarotro.rally.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import unnamed.IndexCallback3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScrollToTabAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final Function1 onTabChanged;
    public final IndexCallback3 tabRowState;
    public final int targetPage;

    public ScrollToTabAction(int i, androidx.compose.foundation.pager.PagerState gVar, Function1 function1, IndexCallback3 indexCallback3, CoroutineScope coroutineScopeProvider) {
        this.targetPage = i;
        this.pagerState = gVar;
        this.onTabChanged = function1;
        this.tabRowState = indexCallback3;
        this.coroutineScope = coroutineScopeProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.foundation.pager.PagerState gVar = this.pagerState;
        int i = this.targetPage;
        Function1 function1 = this.onTabChanged;
        // The notification is skipped only when targetPage equals the pager's l() value and there
        // is no callback. For example, targetPage 2, l() returning 2 and a null onTabChanged send
        // nothing.
        if (i != gVar.l() || function1 != null) {
            this.tabRowState.onIndexSelected(9);
        }
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabBarKt$RallyTabRow$1$2$1$1$1$1(gVar, i, null));
        if (function1 != null) {
            // The callback receives the target page as a boxed Integer.
            function1.invoke(Integer.valueOf(i));
        }
        return Unit.INSTANCE;
    }
}
