/*
 * Restart lambda that calls the notification setting item composable again with the captured view
 * state, id, job status, select and change callbacks, and modifier.
 */
package unnamed;

import java.util.UUID;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UuidScreenLambda implements Function2<Composer, Integer, Unit> {
    public final UUID $entityId;
    public final JobStatus $item;
    public final Function1<? super UUID, Unit> $onChange;
    public final Function1<? super UUID, Unit> $onSelect;
    public final Setting $viewState;
    public final Modifier modifier;

    public UuidScreenLambda(Setting setting, UUID uuid, JobStatus item, Function1<? super UUID, Unit> onSelect, Function1<? super UUID, Unit> onChange, Modifier modifier, int i) {
        this.$viewState = setting;
        this.$entityId = uuid;
        this.$item = item;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.modifier = modifier;
        this.$$changed = i;
    }
    /**
     * Although declared after the constructor, this final field is set in the constructor like the
     * others and reused on every restart.
     */
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Sets bit 0 of the captured flags before updateChangedFlags, so a captured 0 becomes 1.
        NotificationSettingsKt.SettingItem(this.$viewState, this.$entityId, this.$item, this.$onSelect, this.$onChange, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
