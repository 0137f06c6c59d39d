package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus

class ProfileNameProvider(@JvmField val profileStatusRepo: ProfileStatusSource) {

    /** Current profile's username, or an empty string if none is set. */
    fun username(): String {
        // The cast throws if the state value is null or not a ProfileStatus.
        val username = (profileStatusRepo.getCurrent().value as ProfileStatus).username
        return username ?: ""
    }
}
