/*
 * Defines a contract that turns a selection and a raw hit-test offset into a Long.
 */
package unnamed

interface SelectionOffsetProvider {
    fun offsetFor(selection: androidx.compose.foundation.text.selection.a, rawHitTestOffset: Int): Long
}
