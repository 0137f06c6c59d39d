package unnamed

import androidx.transition.Transition
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.types.StyleTransition
import kotlin.jvm.internal.Intrinsics

class TransitionEndListener3 : Transition.f {

    /**
     * Runs on every transition end, whether or not the transition played reversed.
     */
    override fun a(holder: Transition.e, transition: Transition, reversed: Boolean) {
        holder.a()
    }

    companion object {

        /**
         * Checks that [value] is not null, reporting it as [parameterName], and wraps [styleTransition]
         * into a property value named [property].
         */
        @JvmStatic
        fun createPropertyValue(
            value: StyleTransition?,
            parameterName: String,
            property: String,
            styleTransition: StyleTransition
        ): PropertyValue<StyleTransition> {
            // Throws when value is null, although only styleTransition goes into the result.
            Intrinsics.checkNotNullParameter(value, parameterName)
            return PropertyValue(property, styleTransition)
        }
    }

}
