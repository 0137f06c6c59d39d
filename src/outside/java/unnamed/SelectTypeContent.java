/*
 * Restart lambda that re-invokes IconPickerComponents.IconPicker with the content lambda, select
 * type and flags value captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.rally.spectator.utils.SelectType;

public final class SelectTypeContent implements Function2 {
    public final Function3 content;
    public final SelectType selectType;
    public final int changed;
    public final int flags;

    public SelectTypeContent(Function3 function3, SelectType selectType, int changed, int flags) {
        this.content = function3;
        this.selectType = selectType;
        this.changed = changed;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The invoke parameter named changed hides the field of the same name, so this.changed is
        // needed; a stored 4 becomes 5 before updateChangedFlags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IconPickerComponents.IconPicker(this.content, this.selectType, composer2, b, this.flags);
        return Unit.INSTANCE;
    }
}
