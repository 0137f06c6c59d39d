/*
 * Exposes one read-only flag telling whether something is enabled.
 */
package unnamed

interface EnabledCheck {
    val isEnabled: Boolean
}
