/*
 * invoke casts target and value according to kind. Kind 0 forwards a DistributionType to a stored
 * callback, and kind 1 copies a serializer's annotations onto a descriptor builder. Kind 2 adds
 * properties derived from a TrackedEvent to an event builder, and any other kind passes target and
 * a string value to a static call whose result is returned. Kinds 0 to 2 return Unit.
 */
package unnamed

import net.quarotro.android.payments.core.type.DistributionType

// Several small callbacks share this class; kind selects which one runs.
class ActionLambda3(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * The secondary constructor does not use eventProperties; it always selects kind 2 with the
     * event as target.
     */
    constructor(eventProperties: EventProperties, event: TrackedEvent) : this(event, 2)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val received = target as (DistributionType) -> Unit
            received(value as DistributionType)
            Unit
        }
        1 -> {
            val serializer = target as AnnotatedSerializer
            val builder = value as DescriptorBuilder
            builder.annotations = serializer.annotations
            Unit
        }
        2 -> {
            val event = target as TrackedEvent
            val builder = value as MixpanelEventBuilder
            builder.addProperties(EventProperties.from(event))
            Unit
        }
        else -> com.braze.storage.h0.a(target as com.braze.storage.h0, value as String)
    }
}
