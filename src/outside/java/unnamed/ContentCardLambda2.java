/*
 * Compose restart callback that re-runs ContentCardButton with the stored modifier and click
 * callback, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.crm.contentcard.ui.ContentCardKt;

public final class ContentCardLambda2 implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public ContentCardLambda2(int changed, androidx.compose.ui.Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // ContentCardButton takes the flags and Composer before the modifier and onClick, unlike
        // the field order of this class.
        ContentCardKt.ContentCardButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
