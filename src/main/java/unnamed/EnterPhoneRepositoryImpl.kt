package unnamed

import net.quarotro.android.enterphone.models.LoginResponse
import net.quarotro.android.enterphone.models.UserExistsResponse
import net.quarotro.android.epclient.web.data.PhoneUser
import net.quarotro.android.epclient.web.data.UserExistRequest
import retrofit2.Response

/**
 * The account calls go to AccountApi4; the phone number is kept where the phone entry screen reads
 * its prefilled number.
 */
class EnterPhoneRepositoryImpl(
    private val accountApi: AccountApi4,
    private val localStorage: KeyValueStore2,
) : EnterPhoneRepository {

    override suspend fun setPhoneNumber(phoneNumber: String) {
        localStorage.putString("user.phone.number", phoneNumber)
    }

    override suspend fun checkUserExists(request: UserExistRequest): Response<UserExistsResponse> =
        accountApi.checkAccountExists(request)

    override suspend fun registerUser(user: PhoneUser): Response<LoginResponse> =
        accountApi.registerAccount(user)
}
