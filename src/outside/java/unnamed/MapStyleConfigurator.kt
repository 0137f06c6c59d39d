package unnamed

import androidx.navigation.NavArgumentBuilder
import com.mapbox.maps.extension.style.expressions.generated.Expression
import androidx.navigation.NavType

class MapStyleConfigurator(
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // 0 configures a NavArgumentBuilder. Any other kind builds a linear zoom interpolation. A value
        // of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val value: NavArgumentBuilder = value as NavArgumentBuilder

                value.type = NavType.StringType
                value.nullable = true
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
