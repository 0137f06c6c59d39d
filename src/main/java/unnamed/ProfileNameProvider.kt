package unnamed


class ProfileNameProvider(@JvmField val profileStatusRepo: ProfileStatusSource) {

    /** Current profile's username, or an empty string if none is set. */
    fun username(): String {
        val username = profileStatusRepo.getCurrent().value.username
        return username ?: ""
    }
}
