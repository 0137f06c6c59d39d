package unnamed

object RequestCodes {
    @JvmField
    val GOOGLE_PLAY_SERVICES_ERROR = RequestCode(1000)

    /**
     * Runs at object init between the fields, so 1007 is constructed after 1000 and before 1008
     * and 1002.
     */
    init {
        // The 1007 code is constructed but not kept in a field.
        RequestCode(1007)
    }

    @JvmField
    val ADD_GOOGLE_ACCOUNT = RequestCode(1008)

    @JvmField
    val NO_GOOGLE_PLAY_SERVICES = RequestCode(1002)
}
