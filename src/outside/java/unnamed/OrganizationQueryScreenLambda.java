package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.organizationquery.ui.screen.CorporateOrganizationQueryScreenKt;

public final class OrganizationQueryScreenLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 marks forced recomposition; when the low two bits equal 2 nothing changed and the
        // composer may skip, in which case skipToGroupEnd() skips this group.
        if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
            // Passes 0 because the screen takes no parameters to track.
            CorporateOrganizationQueryScreenKt.CorporateOrganizationQueryScreen(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
