/*
 * Implements a Gson object constructor and a Mapbox feature-state callback by delegating each one
 * to another static member. It also offers two static helpers: one appends a map and a character
 * to a builder, and one logs a style light property as an error.
 */
package unnamed

import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.FeatureStateOperationCallback
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.compose.style.interactions.generated.FeaturesetFeatureScope
import kotlin.jvm.internal.Intrinsics

class MapStyleUtils : ObjectConstructor<Any?>, FeatureStateOperationCallback {
    override fun construct(): Any? {
        return ConstructorConstructor.h()
    }

    override fun run(expected: Expected<String, None>) {
        FeaturesetFeatureScope.DefaultImpls.b(expected)
    }

    companion object {
        @JvmStatic
        fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>, c: Char): String {
            builder.append(map)
            builder.append(c)
            // Returns the builder's whole contents and mutates the builder, so "a" plus {k=v} plus
            // ';' yields "a{k=v};".
            return builder.toString()
        }

        /**
         * Logs a style light property as an error under [tag]; [nullMessage] describes the value in the null check.
         */
        @JvmStatic
        fun logStyleLightProperty(
            manager: MapboxStyleManager,
            lightId: String,
            property: String,
            nullMessage: String,
            tag: String,
        ) {
            // The value is converted to a string before the null check, so the check sees that
            // string.
            val value = manager.getStyleLightProperty(lightId, property).toString()
            Intrinsics.checkNotNullExpressionValue(value, nullMessage)
            MapboxLogger.logE(tag, value)
        }
    }
}
