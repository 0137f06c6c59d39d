/*
 * Restart lambda for the badge item composable. It captures every argument of one call, including
 * the caller's changed mask, so the runtime can re-run that call with the same inputs when only
 * that scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithParamsLambda implements Function2
{
    public final String title;
    public final int iconRes;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final BadgeState badgeState;
    public final String contentDescription;
    public final Function0 onClick;
    /**
     * Changed mask of the original call; bit 0x1 is added before reuse to force the re-run.
     */
    public final int changed;
    
    public ContentWithParamsLambda(final String title, final int iconRes, final androidx.compose.ui.Modifier modifier, final String subtitle, final BadgeState badgeState, final String contentDescription, final Function0 onClick, final int changed) {
        this.title = title;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.badgeState = badgeState;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        final int changed = this.changed;
        // For example, a stored mask of 0x30 is passed on as updateChangedFlags(0x31), which sets
        // the force bit and keeps the rest.
        final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        final String title = this.title;
        final int iconRes = this.iconRes;
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final String subtitle = this.subtitle;
        final BadgeState badgeState = this.badgeState;
        final String contentDescription = this.contentDescription;
        final Function0 onClick = this.onClick;
        // Arguments are passed in the same order the constructor received them, followed by the
        // composer and the derived flags.
        BadgeItemKt.BadgeItem(title, iconRes, modifier, subtitle, badgeState, contentDescription, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
