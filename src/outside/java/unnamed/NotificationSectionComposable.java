/*
 * Holds the arguments of a NotificationItem call and replays them as a composable lambda that
 * takes a Composer and an int. Each invoke renders the item with the stored label, modifier,
 * message, detail and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.settings.notificationcenter.notifications.NotificationsScreenKt;

public final class NotificationSectionComposable implements Function2 {

    public final String label;

    public final Modifier modifier;
    public final String message;

    public final String detail;
    public final Function0 onClick;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public NotificationSectionComposable(String str, Modifier modifier, String str2, String str3, Function0 function0, int i) {
        this.label = str;
        this.modifier = modifier;
        this.message = str2;
        this.detail = str3;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int argument is only cast and null-checked through getClass. The changed flags are
        // derived from the constant 1 on every call, since no flags are kept.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        NotificationsScreenKt.NotificationItem(this.label, this.modifier, this.message, this.detail, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
