package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * One of the deep-link modules that the splash activity's DeepLinkHandler names; the ML Kit
 * component factory that stood under this name is in src/outside (MlKitCommonComponentFactory.2.kt).
 */
@DeepLinkModule
class MlKitCommonComponentFactory
