/*
 * Holds the CIE xy chromaticities of standard illuminants, the D50 white point in XYZ with Y
 * scaled to 1, a cached composable lambda, and a provider hook that resolves the integrity token
 * requester from a service locator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object WhitePointConstants : ThemeProvider2 {

    val lambda = composableLambdaInstance(-482400407, false, WhitePointComposable())

    val illuminantD65 = WhitePoint(0.31271f, 0.32902f)
    val illuminantD50 = WhitePoint(0.34567f, 0.35850f)

    val illuminantD60 = WhitePoint(0.32168f, 0.33767f)

    val illuminantC = WhitePoint(0.31006f, 0.31616f)

    val whitePointD50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    override fun resolveProvider(locator: ServiceLocator) = locator.resolve(IntegrityTokenRequester::class.java)
}
