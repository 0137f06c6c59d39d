package unnamed

/**
 * Where the user manages a subscription package they bought: the page the purchase answers with.
 */
data class PackageManagementInfo(
    val url: String,
)
