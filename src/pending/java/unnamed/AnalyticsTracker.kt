package unnamed

import kotlin.reflect.KClass

/**
 * Class-based binders take a type; the others bind a concrete instance.
 */
interface AnalyticsTracker {

    fun bindEventClass(type: KClass<out UserTraits>)

    fun bindEvent(event: UserTraits)

    fun bindStore(store: ConfigSection)
    fun bindStateClass(type: KClass<out TrackingAttribute>)
    fun bindState(store: TrackingAttribute)
}
