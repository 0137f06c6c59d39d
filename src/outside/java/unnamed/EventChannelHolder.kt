/*
 * Pairs an event scope with a channel made by ChannelFactory.
 */
package unnamed

public class EventChannelHolder(public val scope: EventScope) {
    public val eventChannel = ChannelFactory.create(0, null, UndeliveredElementHandler(1), 2)
}
