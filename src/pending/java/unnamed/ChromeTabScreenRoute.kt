package unnamed

/**
 * Route with url as a required argument and deepLink as an optional one.
 */
object ChromeTabScreenRoute : TextProvider2 by createNavRoute(
    "ChromeTabScreen",
    listOf(ChromeTabArguments.url),
    listOf(ChromeTabArguments.deepLink),
)
