/*
 * Two unrelated one-argument callbacks chosen by caseIndex: 0 adds a Moshi converter to a Retrofit
 * builder and returns the builder, and any other index returns a response's eligible package ids.
 */
package unnamed

import net.quarotro.android.subscriptions.repo.network.models.ApiIsUserEligibleResponse
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitConfig(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return (target as Retrofit.Builder).addConverterFactory(MoshiConverterFactory.create())
            }
            else -> {
                return (target as ApiIsUserEligibleResponse).availableSubscriptionProductPackagesIds
            }
        }
    }
}
