/*
 * Restart lambda that calls AccountSections again with the captured account groups, content and
 * modifier when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.account.selector.AccountSelectionScreenKt;

public final class ContentComposable2 implements Function2 {
    public final AccountGroups accountGroups;
    public final Function2 content;
    public final Modifier modifier;
    public final int changed;

    public ContentComposable2(AccountGroups accountGroups, Function2 function2, Modifier modifier, int i) {
        this.accountGroups = accountGroups;
        this.content = function2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The second invoke argument is ignored. The changed flags come from the value captured at
        // construction, with bit 1 set and passed through updateChangedFlags, so the call
        // recomposes instead of skipping.
        AccountSelectionScreenKt.AccountSections(this.accountGroups, this.content, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
