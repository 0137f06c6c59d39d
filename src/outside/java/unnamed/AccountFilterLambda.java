/*
 * One Compose callback class with two roles, chosen by the constructor used. Kind 0 draws the
 * account items with a modifier, and kind 1 draws the top bar with a scroll behaviour and a
 * navigation callback. Both constructors put their two objects into the shared untyped fields, and
 * invoke casts them back according to kind.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.activity.accountfilter.AccountFilterScreenKt;

public final class AccountFilterLambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructor; it decides how first and second are cast in invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AccountFilterLambda(ListView2 listView, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 0;
        this.first = listView;
        this.second = modifier;
    }

    public AccountFilterLambda(TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior, Function0 function0) {
        this.kind = 1;
        this.first = exitUntilCollapsedScrollBehavior;
        this.second = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ListView2 accounts = (ListView2) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountFilterScreenKt.AccountItems(accounts, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                TopAppBarScrollBehavior onScrollBehaviour = (TopAppBarScrollBehavior) this.first;
                Function0 onNavigate = (Function0) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The top bar is drawn only when shouldExecute allows it. For example, a mask of 2
                // gives (2 & 3) == 2, so the first argument is false and the composer can skip to
                // the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TopBarComposables.TopBar(onScrollBehaviour, null, null, null, null, onNavigate, composer, 0, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
