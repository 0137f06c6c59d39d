package unnamed

/**
 * The home links that take no arguments from the path or query, or only a reference: the ones the
 * home presenter handles besides the parking, multichoice, ongoing and swish links.
 */
object CommonDeepLinks {
    val routes: List<String> = listOf(
        "quarotro://action/close-right-menu",
        "quarotro://navigate/register/swish/extendaccept?authorizationInitReference={reference}",
        "quarotro://navigate/register/swish/error?authorizationInitReference={reference}",
        "quarotro://action/logout",
    )
}
