package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.corporate.feature.productpackage.ui.screen.CorporateProductPackageScreenKt;

/**
 * A composable restart lambda that calls CorporateProductPackageScreen again with the captured
 * uiState and the supplied Composer. The second argument is only cast to Integer and null-checked.
 * The flags passed on are always updateChangedFlags(1), whatever value arrives, and the call
 * returns Unit.
 */
public final class CorporateProductPackageContent implements Function2 {
    public final ListView2 arg$uiState;

    public CorporateProductPackageContent(ListView2 uiState, int i) {
        this.arg$uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        CorporateProductPackageScreenKt.CorporateProductPackageScreen(this.arg$uiState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
