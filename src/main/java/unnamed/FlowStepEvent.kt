package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * One of the deep-link modules that the splash activity's DeepLinkHandler names.
 */
@DeepLinkModule
class FlowStepEvent
