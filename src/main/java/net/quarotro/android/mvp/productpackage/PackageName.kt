package net.quarotro.android.mvp.productpackage

/**
 * The product package that the switch-package dialog offers; passed in its arguments.
 */
enum class PackageName {
    MALMO,
    ZURICH,
    STANDARD,
}
