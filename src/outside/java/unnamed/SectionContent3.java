/*
 * Lets Compose call ReferralBodySection for the stored referral body with the Composer it passes,
 * always using updateChangedFlags(1) as the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent3 implements Function2 {

	public final ReferralBody body;
	public SectionContent3(ReferralBody body, int i2) {
		this.body = body;
	}
	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Integer) obj2).intValue();
		ReferralInviteScreens.ReferralBodySection(this.body, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
