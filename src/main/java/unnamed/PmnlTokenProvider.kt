/*
 * Loads Pmnl brand tokens from the first stored account and parses them into ParkingPermitInfo, or
 * returns null.
 */
package unnamed

import net.quarotro.mobile.one_app_brand.OneAppBrand

internal class PmnlTokenProvider(
    private val pmNLAccountDao: PmAccountDao,
    private val repo: AccessTokenParser,
) : PaymentStateSource {
    override val count: Int = 2
    override val source: MigratorSpec = MigratorSpec.Single(OneAppBrand.Pmnl)

    override suspend fun load(): ParkingPermitInfo? {
        // Keeps the text after the first '$', trimmed, so 'x$ abc ' gives 'abc'; an empty or
        // missing result returns null.
        val authorization = pmNLAccountDao.getAll().firstOrNull()?.token?.substringAfter('$')?.trim().takeIf { !it.isNullOrEmpty() } ?: return null
        val refreshToken = pmNLAccountDao.getAll().firstOrNull()?.refreshToken?.substringAfter('$')?.trim().takeIf { !it.isNullOrEmpty() } ?: return null

        val state = repo.toAuthState(authorization, refreshToken)
        return (state as? ParseResult.Success)?.tokens
    }
}
