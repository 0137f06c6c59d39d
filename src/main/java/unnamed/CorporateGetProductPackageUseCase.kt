package unnamed

/**
 * The business product packages of a market as the paywall shows them (declared nowhere; written from its
 * implementation, CorporateGetProductPackageUseCaseImpl, and its caller, the revamp V2 variant B loader, which passes
 * the market's country code and the experiment's variant name).
 */
interface CorporateGetProductPackageUseCase {
    suspend fun getProductPackageList(campaignName: String, agreementId: String?): PaywallState
}
