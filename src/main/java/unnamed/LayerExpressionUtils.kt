package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import kotlin.jvm.internal.Intrinsics

// Checks the given expression argument, then sets a layer property to an expression value
fun setExpressionProperty(
  expression: Expression?,
  paramName: String,
  propertyName: String,
  value: Expression,
  layer: SymbolLayer
) {
  // A null expression throws NullPointerException naming paramName, and the layer is then left
  // untouched.
  Intrinsics.checkNotNullParameter(expression, paramName)
  layer.setProperty(PropertyValue(propertyName, value))
}
