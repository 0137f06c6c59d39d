/*
 * Composable lambda that draws CorporateProductPackageScreenKt.InfoText for the stored package
 * name each time it is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.productpackage.ui.screen.CorporateProductPackageScreenKt;

public final class CorporateInfoTextContent implements Function2 {
    public final String packageName;

    public CorporateInfoTextContent(String packageName, int defaults) {
        this.packageName = packageName;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The changed mask passed to InfoText is always updateChangedFlags(1), whatever flags the
        // caller supplies.
        CorporateProductPackageScreenKt.InfoText(this.packageName, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
