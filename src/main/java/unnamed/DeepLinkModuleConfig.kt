package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * Marks this module for deep link index generation.
 */
@DeepLinkModule
object DeepLinkModuleConfig {
    /**
     * Both values are zero; the annotation alone marks the module for index generation.
     */
    const val deepLinkIndexVersion = 0
    const val deepLinkIndexCount = 0
}
