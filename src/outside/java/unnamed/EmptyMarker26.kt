/*
 * Adds nothing to CoroutineDispatcherHolder; it only gives that base class a distinct concrete
 * type.
 */
package unnamed

public class EmptyMarker26 : CoroutineDispatcherHolder()
