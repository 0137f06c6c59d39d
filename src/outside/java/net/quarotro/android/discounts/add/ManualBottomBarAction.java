/*
 * A no-argument callback that, each time it is invoked, starts a coroutine in the stored scope
 * running a block built around onEvent, and returns Unit at once without waiting for that
 * coroutine.
 */
package net.quarotro.android.discounts.add;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ManualBottomBarAction implements Function0 {
    public final CoroutineScope scope;
    public final Function1 onEvent;

    public ManualBottomBarAction(CoroutineScope scope, Function1 onEvent) {
        this.scope = scope;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScanDiscountKt$ManualBottomBar$1$1$1$1 block = new ScanDiscountKt$ManualBottomBar$1$1$1$1(null, this.onEvent);
        // An empty context keeps the scope's own context unchanged, and DEFAULT start schedules
        // the block right away.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
