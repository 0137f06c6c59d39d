/*
 * Declares Retrofit suspend POST calls that act on a parking user's product package. Each call
 * returns Response<Unit>, so callers must check the HTTP status themselves.
 */
package unnamed

import android.annotation.SuppressLint
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductPackageApi {

    @POST("android/api/account/pu/{parkingUserId}/upgradeproductpackage")
    @SuppressLint("RetrofitUsage")
    suspend fun upgradeProductPackage(@Path("parkingUserId") parkingUserId: Long): Response<Unit>

    /**
     * The new package id is sent as the newproductpackageid query parameter, not in the request
     * body.
     */
    @POST("android/api/account/pu/{parkingUserId}/localproductpackagechange")
    @SuppressLint("RetrofitUsage")
    suspend fun changeLocalProductPackage(@Path("parkingUserId") parkingUserId: Long, @Query("newproductpackageid") newProductPackageId: String): Response<Unit>
}
