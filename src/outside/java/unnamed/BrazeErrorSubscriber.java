/*
 * Event subscriber that receives a Throwable and forwards it, with a null second argument, to a
 * static call on the held Braze event source.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeErrorSubscriber implements IEventSubscriber {
    public final com.braze.events.a eventSource;

    public BrazeErrorSubscriber(com.braze.events.a aVar) {
        this.eventSource = aVar;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        Throwable th = (Throwable) obj;
        com.braze.events.a.a(this.eventSource, null, th);
    }
}
