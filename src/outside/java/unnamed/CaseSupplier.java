/*
 * Picks one of three static suppliers by the index fixed at construction. 0 calls
 * BrazeGeofenceManager.j, 1 parses a CorporateAcquisitionFlowVariant through EnumParser, and
 * anything else calls dust g.e.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant;

public final class CaseSupplier implements Function0 {
    public final int caseIndex;

    public CaseSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.j();
            case 1:
                return EnumParser.parseEnum("net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant", CorporateAcquisitionFlowVariant.values());
            // Any index other than 0 or 1, including negatives, lands here.
            default:
                return com.braze.communication.dust.g.e();
        }
    }
}
