/*
 * Adapts a six-argument callback to the corporate navigator: invoke reorders its arguments into
 * navigateToAcquisitionFlow's order and adds the flow variant fixed at construction.
 */
package unnamed

import kotlin.Unit
import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

internal class CorporateFlowLauncher(
	private val navigator: CorporateNavigatorImpl,
	private val flowVariant: CorporateAcquisitionFlowVariant?,
) : Function6<
	String,
	CorporateRegistrationFormArgProvider.Companion.ArgModel,
	CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
	Long,
	String,
	Long?,
	Unit
	> {
	override fun invoke(
		navigationSource: String,
		registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
		invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
		parkingId: Long,
		productPackageName: String,
		vehicleId: Long?
	) {
		// flowVariant must be non-null when invoke runs; a null variant throws
		// NullPointerException before any navigation starts. Both arg models pass through
		// unchanged, and invoiceDeliveryArg may stay null.
		navigator.navigateToAcquisitionFlow(
			parkingId,
			vehicleId,
			navigationSource,
			productPackageName,
			flowVariant!!,
			invoiceDeliveryArg,
			registrationFormArg,
		)
	}
}
