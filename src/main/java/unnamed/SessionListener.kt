/*
 * Receives lifecycle callbacks for drag sessions. Every callback defaults to a no-op, so
 * implementers must override canHandle and need override only the events they use.
 */
package unnamed

public interface SessionListener {
    
    public fun onSessionStarted(session: DragEventHolder): Unit = Unit
    
    public fun onSessionPaused(session: DragEventHolder): Unit = Unit
    
    public fun onSessionStopped(session: DragEventHolder): Unit = Unit
    
    public fun onSessionResumed(session: DragEventHolder): Unit = Unit
    
    public fun onSessionEnded(session: DragEventHolder): Unit = Unit
    
    public fun canHandle(session: DragEventHolder): Boolean
}
