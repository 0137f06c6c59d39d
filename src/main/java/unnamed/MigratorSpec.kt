/*
 * Closed set of cases: the All singleton, Single wrapping one OneAppBrand, and Unspecified, whose
 * instances compare by identity.
 */
package unnamed

import net.quarotro.mobile.one_app_brand.OneAppBrand

sealed class MigratorSpec {
    data object All : MigratorSpec()

    data class Single(val oneAppBrand: OneAppBrand) : MigratorSpec()

    class Unspecified : MigratorSpec()
}
