/*
 * Compose callback with two modes chosen by the constructor. Mode 0 draws a top bar titled from
 * SessionStrings.active_sessions_title, using the captured scroll behavior, with a cancel trailing
 * icon wired to onCancel. Mode 1 calls MainContainerKt.HandleMenu with the captured container
 * state and drawer state. payload and owner are untyped and are cast back in invoke according to
 * branch.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.MainContainerKt;

public final /* synthetic */ class TopBarContentWrapper implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats any nonzero value like 1.
     */
    public final /* synthetic */ int branch;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object payload;

    public TopBarContentWrapper(TopAppBarScrollBehavior scrollBehavior, Function0 onCancel) {
        this.branch = 0;
        this.payload = onCancel;
        this.owner = scrollBehavior;
    }

    public TopBarContentWrapper(MainContainerState containerState, androidx.compose.material3.e drawerState, int i) {
        this.branch = 1;
        this.payload = containerState;
        this.owner = drawerState;
    }

    public final Object invoke(Object $composer, Object changed) {
        switch (this.branch) {
            case 0:
                Function0<Unit> onCancel = (Function0) this.payload;
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) this.owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                // Unboxing throws NullPointerException if changed is null; for example
                // changedFlags 2 yields shouldExecute(false, 0) and 3 yields shouldExecute(true,
                // 1).
                int changedFlags = (Integer) changed;
                // composer.shouldExecute receives the lowest changed bit and whether the low two bits differ
                // from 2. When it returns false, H is called and no top bar is emitted.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The title, the content description and the icon set from
                    // AppIconLocals.LocalAppIcons are read through the composer on each execution,
                    // so they follow the current resources and composition local.
                    TopBarKt2.TopBar(scrollBehavior, TopBarComposables.titleConfig(StringResource.stringRes(SessionStrings.active_sessions_title, composer, 0), true), false, null, new TopBarTrailingIcon(((AppIcons) composer.consume(AppIconLocals.LocalAppIcons)).cancel, StringResource.stringRes(StringResourceIds4.top_bar_content_description_cancel, composer, 0), onCancel), composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MainContainerState containerState = (MainContainerState) this.payload;
                androidx.compose.material3.e drawerState = (androidx.compose.material3.e) this.owner;
                // This branch ignores changed entirely, with no null check, and always passes
                // updateChangedFlags(9).
                MainContainerKt.HandleMenu(containerState, drawerState, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
