/*
 * Declares a sealed marker interface with no members; implementers must share its module and
 * package.
 */
package unnamed

public sealed interface ParkByTouchRemoteState
