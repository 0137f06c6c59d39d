package net.quarotro.android.homemap.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HandleMenuAction implements Function0<Unit> {

    public final CoroutineScope scope;

    public final androidx.compose.material3.DrawerState drawerState;

    public HandleMenuAction(CoroutineScope scope, androidx.compose.material3.DrawerState drawerState) {

        this.scope = scope;
        this.drawerState = drawerState;
    }

    /**
     * Launches the drawer coroutine without waiting for it and returns at once.
     */
    @Override
    public final Unit invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleMenuOpenDrawerAction(this.drawerState));
        return Unit.INSTANCE;
    }
}
