/*
 * Combines AppConfig and a coroutine SendChannel into one interface without adding members.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

interface SendChannel2<T> : AppConfig, SendChannel<T> {
}
