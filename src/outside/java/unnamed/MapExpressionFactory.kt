/*
 * Holds a helper that builds Mapbox expressions and also acts as a flush-result callback.
 * buildExpression creates an ExpressionBuilder for the operator, lets the block add arguments to
 * it, then returns the built Expression.
 */
package unnamed

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.common.FlushOperationResultCallback
import com.mapbox.maps.MapProvider
import com.mapbox.maps.extension.style.expressions.generated.Expression
import kotlin.jvm.internal.Intrinsics

class MapExpressionFactory : FlushOperationResultCallback {

    companion object {
        // Checks the block against the given parameter name, then builds an expression for the operator.
        @JvmStatic
        fun buildExpression(
            parameterName: String,
            operator: String,
            build: Expression.ExpressionBuilder.() -> Unit
        ): Expression {
            // A null block throws NullPointerException naming parameterName before any builder is
            // created.
            Intrinsics.checkNotNullParameter(build, parameterName)
            val builder = Expression.ExpressionBuilder(operator)
            build.invoke(builder)
            return builder.build()
        }
    }

    override fun run(result: Expected<String, None>) {
        // Every flush result, success or error, is passed to MapProvider.b without being inspected
        // here.
        MapProvider.b(result)
    }
}
