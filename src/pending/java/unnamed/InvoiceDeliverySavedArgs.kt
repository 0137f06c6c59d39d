package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel

/**
 * The optional invoice delivery argument of the corporate routes, read from the saved state.
 */
class InvoiceDeliverySavedArgs(private val savedStateHandle: SavedStateHandle) {
    /** Null when the route was opened without invoice delivery details. */
    val argModel: ArgModel?
        get() = savedStateHandle.get<ArgModel>(invoiceDeliveryArg.name)

    companion object {
        val invoiceDeliveryArg: NamedNavArgument = navArgument("invoiceDeliveryArg") {
            type = CorporateInvoiceDeliveryNavType(true)
            nullable = true
        }
    }
}
