/*
 * Compose content chosen by a tag. The no-argument constructor sets tag 1, which draws the
 * localized map_find_title string through TextComposables.b when the group must run and skips the
 * group otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaggedComposable implements Function2 {
    public final int tag;

    public TaggedComposable() {
        this.tag = 1;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch ignores the caller's flags and never skips; it always composes
                // BadgeSection.
                BadgesKt.BadgeSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Neither constructor sets a tag other than 0 or 1, so only tag 1 reaches this branch.
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.b(StringResource.stringRes(MapStringResources.map_find_title, composer2, 0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // The argument only selects this overload; it always builds case 0.
    public TaggedComposable(int tag) {
        this.tag = 0;
    }
}
