/*
 * Compose lambda that draws IconCard from the text, icon id, description, badge state, tag and
 * action captured at construction. The incoming changed flags are ignored. Instead, the card gets
 * updateChangedFlags applied to the stored changedFlags with bit 1 set; for example, a stored 6
 * becomes 7 before the update.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenStateContent implements Function2 {
    /**
     * Flags captured at construction; bit 1 is ORed in before each call.
     */
    public final int changedFlags;
    public final BadgeState data;
    public final String description;
    public final int iconId;
    public final Function0 onAction;
    public final String tag;
    public final String text;

    public ScreenStateContent(String str, int i, String str2, BadgeState badgeState, String str3, Function0 function0, int i2) {
        this.text = str;
        this.iconId = i;
        this.description = str2;
        this.data = badgeState;
        this.tag = str3;
        this.onAction = function0;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        IconCardSection.IconCard(this.text, this.iconId, this.description, this.data, this.tag, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
