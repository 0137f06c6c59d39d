/*
 * Configures a navigation argument builder according to kind. Kind 0 gives a nullable string
 * argument, and kind 1 gives a non-null payment device source argument that defaults to None. Any
 * other kind does nothing.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentConfigurator2(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as NavArgumentBuilder).apply {
                    type = NavType.StringType
                    nullable = true
                }
            }
            1 -> {
                (p1 as NavArgumentBuilder).apply {
                    type = PaymentDeviceSourceNavType.NOT_NULLABLE
                    nullable = false
                    defaultValue = PaymentDeviceSource.None
                }
            }
            else -> {
            }
        }
    }
}
