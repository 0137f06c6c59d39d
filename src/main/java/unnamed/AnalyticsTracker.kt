package unnamed

import kotlin.reflect.KClass

/**
 * The remove calls take a property class; the others take a concrete property or event.
 */
interface AnalyticsTracker {

    fun removeUserProperty(clazz: KClass<out UserTraits>)

    fun setUserProperty(userProperty: UserTraits)

    fun track(event: ConfigSection)
    fun removeStaticProperty(clazz: KClass<out TrackingAttribute>)
    fun setStaticProperty(staticProperty: TrackingAttribute)
}
