package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * One of the deep-link modules that the splash activity's DeepLinkHandler names; the location
 * call and observer helpers that stood under this name are in src/outside (LastLocationRequester.2.kt).
 */
@DeepLinkModule
public class LastLocationRequester
