package net.quarotro.android.homemap.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HandleMenuAction implements Function0 {

    public final CoroutineScope scope;

    public final androidx.compose.material3.DrawerState drawerState;

    public HandleMenuAction(CoroutineScope scope, androidx.compose.material3.DrawerState drawerState) {

        this.scope = scope;
        this.drawerState = drawerState;
    }

    /**
     * Launches the drawer coroutine without waiting for it and returns at once; 3 is the mask for
     * the omitted arguments.
     */
    @Override
    public final Object invoke() {
        MainContainerKt$HandleMenu$1$1$1 coroutine = new MainContainerKt$HandleMenu$1$1$1(this.drawerState, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
