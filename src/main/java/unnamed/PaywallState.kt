/*
 * A paywall is either Available, with its packages, legal info and display texts, or Unavailable.
 */
package unnamed

sealed class PaywallState {
	
	data class Available(
		val packages: List<ProductPackage>,
		val legalInfo: LegalInfo,
		val purchaseButtonText: String,
		val learnMoreButtonText: String?,
		val bestValueText: String?
	) : PaywallState()
	
	data object Unavailable : PaywallState()
}
