/*
 * One callable configures either a navigation argument builder or a navigation options builder,
 * chosen by kind. The caller must pass the builder that matches the kind, or the cast throws
 * ClassCastException.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel
import androidx.navigation.NavOptionsBuilder

/**
 * Kind 0 configures the invoice delivery navigation argument; any other kind configures the
 * navigation options.
 */
internal class NavBuilderAction(
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(target: Any) {
        when (kind) {
            0 -> {
                (target as NavArgumentBuilder).apply {
                    type = CorporateInvoiceDeliveryNavType(isNullableAllowed = true)
                    nullable = true
                    // Nullable argument whose default is an ArgModel with empty strings and a null
                    // second field, used when no value is supplied.
                    defaultValue = ArgModel("", null, "", "", "")
                }
            }
            else -> {
                (target as NavOptionsBuilder).apply {
                    // Reuses the top destination instead of stacking a duplicate.
                    launchSingleTop = true
                }
            }
        }
    }

}
