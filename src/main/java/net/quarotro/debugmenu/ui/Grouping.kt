package net.quarotro.debugmenu.ui

/**
 * How the debug menu groups the feature flags it lists: by domain, by focus, or by environment.
 */
enum class Grouping {
    DOMAIN,
    FOCUS,
    ENVIRONMENT,
}
