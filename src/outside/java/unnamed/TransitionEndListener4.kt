/*
 * Implements Transition.f's callback a by calling g on the Transition.e it is given, ignoring the
 * other two arguments. createPropertyValue throws if checked is null, naming parameterName in the
 * error, and otherwise wraps expression as a PropertyValue under propertyName.
 */
package unnamed

import androidx.transition.Transition

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.PropertyValue

import kotlin.jvm.internal.Intrinsics

class TransitionEndListener4 : Transition.f {
    override fun a(
        transition: Transition.e,
        scene: Transition,
        isGoneTransition: Boolean
    ) {
        transition.g()
    }

    companion object {
        @JvmStatic
        fun createPropertyValue(
            checked: Expression?,
            parameterName: String,
            propertyName: String,
            expression: Expression
        ): PropertyValue<Expression> {
            Intrinsics.checkNotNullParameter(checked, parameterName)
            return PropertyValue(propertyName, expression)
        }
    }
}
