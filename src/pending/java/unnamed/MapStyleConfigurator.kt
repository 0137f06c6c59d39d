package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import androidx.navigation.NavType

class MapStyleConfigurator(
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // 0 configures a ValueHolder8. Any other kind builds a linear zoom interpolation. A value
        // of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val value: ValueHolder8 = value as ValueHolder8

                value.setType(
                    type = NavType.n,
                )
                value.state.enabled = true
            }
            else -> {
                val builder = value as Expression.InterpolatorBuilder
                builder.linear()
                builder.zoom()
                builder.stop(StopConfigurator(1))
                builder.stop(StopExpressionBuilder(1))
            }
        }
    }
}
