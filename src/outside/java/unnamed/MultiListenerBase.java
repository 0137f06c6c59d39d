/*
 * Abstract base class that implements twelve listener, handler and provider interfaces at once
 * without adding any members.
 */
package unnamed;

public abstract class MultiListenerBase implements ContextHelper.Listener, EventSource.Listener, StateSource.Listener, ActionHandler, ResultHandler, ContentHandler, ViewCallback, OngoingParkingListener, UpdateListener, SessionProvider, Provider6, SelectionListener {
}
