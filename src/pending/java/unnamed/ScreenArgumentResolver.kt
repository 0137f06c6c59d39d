package unnamed

import kotlin.jvm.internal.Intrinsics

public class ScreenArgumentResolver : EventDispatcher.Listener<Event> {
    // Nothing is done with the event apart from the null check on it.
    override fun invoke(event: Event) {
    }

    companion object {

        // Checks both objects against null, reporting the given parameter names, and returns the value unchanged.
        @JvmStatic
        fun resolveArgument(
            emptyMarker: EmptyMarker8?,
            name: String?,
            contentRoute: NavBackStackEntry2?,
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
