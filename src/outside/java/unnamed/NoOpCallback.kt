/*
 * Implements CallbackHolder.Callback without declaring or overriding any members itself.
 */
package unnamed

internal class NoOpCallback : CallbackHolder.Callback
