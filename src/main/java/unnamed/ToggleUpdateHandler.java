/*
 * Adapts a boolean toggle change into a ToggleValueUpdate for the supplied onToggle callback,
 * combining the captured id and label with the setting item's channel type and key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate;

public final class ToggleUpdateHandler implements Function1<Boolean, Unit> {
    public final long id;
    public final NotificationSettingItem setting;
    public final String label;
    public final Function1<ToggleValueUpdate, Unit> onToggle;

    public ToggleUpdateHandler(long id, NotificationSettingItem setting, String label, Function1<ToggleValueUpdate, Unit> onToggle) {
        this.id = id;
        this.setting = setting;
        this.label = label;
        this.onToggle = onToggle;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        Function1<ToggleValueUpdate, Unit> function1 = this.onToggle;
        long j = this.id;
        NotificationSettingItem item = this.setting;
        String str = this.label;
        boolean checked = obj.booleanValue();
        // A new update is built on each call, so the item's channel type and key are read at
        // toggle time rather than at construction.
        function1.invoke(new ToggleValueUpdate(j, item.getChannelType(), item.getKey(), checked, str));
        return Unit.INSTANCE;
    }
}
