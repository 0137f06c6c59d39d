/*
 * Immutable record of a persisted event, made of an id, a transport context and an event, with the
 * last two required to be non-null at construction. Equality and hashing combine all three parts,
 * and equals accepts any PersistedEventBase, reading the other side through its getters.
 */
package unnamed;

public final class PersistedEventRecord extends PersistedEventBase {
    public final long id;
    public final EventTransportContext transportContext;
    public final InternalEvent event;

    public PersistedEventRecord(long id, EventTransportContext transportContext, InternalEvent event) {
        this.id = id;
        // Rejecting nulls here lets equals, hashCode and toString use both fields without further
        // checks.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final InternalEvent getEvent() {
        return event;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final EventTransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof PersistedEventBase) {
                PersistedEventBase other = (PersistedEventBase) o;
                if (id == other.getId() && transportContext.equals(other.getTransportContext())
                        && event.equals(other.getEvent())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded into an int by XOR-ing its high and low halves, and each part is
        // then mixed using the multiplier 1000003. For id 1, the first step gives 1 XOR 1000003 =
        // 1000002 before the context and event hashes are folded in.
        return (((int) (id >>> 32 ^ id) ^ 1000003) * 1000003 ^ transportContext.hashCode()) * 1000003
                ^ event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
    }
}
