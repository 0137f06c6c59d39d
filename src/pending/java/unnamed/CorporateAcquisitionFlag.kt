package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.NamedNavArgument

object CorporateAcquisitionFlag {

    /**
     * The flow variant travels as its JSON string and cannot be null.
     */
    val corporateAcquisitionFlowVariant: NamedNavArgument =
        navArgument("corporateAcquisitionFlowVariant") {
            type = NavType.StringType
            nullable = false
        }
}
