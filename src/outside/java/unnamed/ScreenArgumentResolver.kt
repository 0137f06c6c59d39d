package unnamed

import kotlin.jvm.internal.Intrinsics
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

public class ScreenArgumentResolver : EventDispatcher.Listener<Event> {
    // Nothing is done with the event apart from the null check on it.
    override fun invoke(event: Event) {
    }

    companion object {

        // Checks both objects against null, reporting the given parameter names, and returns the value unchanged.
        @JvmStatic
        fun resolveArgument(
            emptyMarker: AnimatedContentScope?,
            name: String?,
            contentRoute: NavBackStackEntry?,
            key: String?,
            defaultValue: Int
        ): Int? {
            // Both calls throw when an object is null, using the given name in the message. The
            // returned value is always defaultValue.
            Intrinsics.checkNotNullParameter(emptyMarker, name)
            Intrinsics.checkNotNullParameter(contentRoute, key)
            return defaultValue
        }
    }
}
