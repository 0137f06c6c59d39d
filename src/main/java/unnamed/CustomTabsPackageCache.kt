package unnamed

/**
 * The browser package chosen for Custom Tabs, kept for the process once found.
 */
object CustomTabsPackageCache {
    var packageName: String? = null
}
