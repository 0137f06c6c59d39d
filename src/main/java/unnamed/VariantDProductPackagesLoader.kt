package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.quarotro.android.corporate.feature.common.data.Resource

/**
 * The revamp V2 variant D page's product packages (declared nowhere; written from its caller, the variant D view
 * model, which calls it for a flow of the packages and keeps a Success's list): loading, then the market's packages
 * from the corporate API's v2 product packages for the experiment's variant, as the variant B page's loader asks for
 * them, or an error when the market has none. The loaded paywall (its legal text and continue text) is kept for the
 * page's state.
 */
class VariantDProductPackagesLoader(
    private val countryCode: String,
    private val getProductPackageUseCase: CorporateGetProductPackageUseCase,
    private val variantName: String?,
) {
    var paywall: PaywallState.Available? = null
        private set

    operator fun invoke(): Flow<Resource<List<ProductPackage>>> = flow {
        emit(Resource.Loading)
        when (val result = getProductPackageUseCase.getProductPackageList(countryCode, variantName)) {
            is PaywallState.Available -> {
                paywall = result
                emit(Resource.Success(result.packages))
            }

            PaywallState.Unavailable -> emit(Resource.Error(IllegalArgumentException("ProductPackage not found")))
        }
    }
}
