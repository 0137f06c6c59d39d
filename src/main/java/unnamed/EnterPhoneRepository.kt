package unnamed

import net.quarotro.android.enterphone.models.LoginResponse
import net.quarotro.android.enterphone.models.UserExistsResponse
import net.quarotro.android.epclient.web.data.PhoneUser
import net.quarotro.android.epclient.web.data.UserExistRequest
import retrofit2.Response

/**
 * Keeps the phone number typed on the welcome screen, and asks the server whether a phone number
 * belongs to a known user or registers it as a new one.
 */
interface EnterPhoneRepository {
    suspend fun setPhoneNumber(phoneNumber: String)

    suspend fun checkUserExists(request: UserExistRequest): Response<UserExistsResponse>

    suspend fun registerUser(user: PhoneUser): Response<LoginResponse>
}
