/*
 * Exposes one read-only flag telling whether an implementer is checked.
 */
package unnamed

interface Checkable {
    public val isChecked: Boolean
}
