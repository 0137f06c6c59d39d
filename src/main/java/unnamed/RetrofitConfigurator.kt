/*
 * Contract for adjusting Moshi and Retrofit builders through functions, plus separate init and
 * release steps.
 */
package unnamed

import com.squareup.moshi.Moshi
import retrofit2.Retrofit

interface RetrofitConfigurator {
    fun configureMoshi(block: (Moshi.Builder) -> Moshi.Builder)
    fun configureRetrofit(block: (Retrofit.Builder) -> Retrofit.Builder)
    fun init()
    fun release()
}
