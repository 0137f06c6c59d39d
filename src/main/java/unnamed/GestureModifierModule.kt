package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * One of the deep-link modules that the splash activity's DeepLinkHandler names; the scrollable
 * modifier factory that stood under this name is in src/outside (GestureModifierModule.2.kt).
 */
@DeepLinkModule()
object GestureModifierModule
