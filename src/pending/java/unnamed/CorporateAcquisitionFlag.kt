package unnamed

import androidx.navigation.navArgument
import androidx.navigation.NamedNavArgument

object CorporateAcquisitionFlag {

    /**
     * Navigation argument key whose default comes from DispatchFunction2(0).
     */
    val corporateAcquisitionFlowVariant: NamedNavArgument =
        navArgument("corporateAcquisitionFlowVariant", DispatchFunction2(0))
}
