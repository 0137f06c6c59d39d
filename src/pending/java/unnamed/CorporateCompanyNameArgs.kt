package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

object CorporateCompanyNameArgs {
    /**
     * Declares the corporateCompanyName navigation argument with its builder settings.
     */
    val corporateCompanyNameArgument: NamedNavArgument =
        navArgument("corporateCompanyName", ArgumentBuilderLambda(1))
}
