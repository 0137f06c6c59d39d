/*
 * Keeps the navigation arguments carRegNum and showTermsIfNeeded in one companion, each configured
 * by its own builder object passed to navArgument.
 */
package unnamed

import androidx.navigation.navArgument
import androidx.navigation.NamedNavArgument

internal interface CarFormSchema {
    companion object CarFormKeys {
        val carRegNumKey: NamedNavArgument = navArgument(
            "carRegNum",
            CarRegNumValidator(),
        )

        val showTermsKey: NamedNavArgument = navArgument(
            "showTermsIfNeeded",
            NavArgumentConfig4(),
        )
    }
}
