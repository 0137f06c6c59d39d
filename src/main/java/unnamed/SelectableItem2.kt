/*
 * Contract for a list item that exposes a label, a description and visible, selected and active
 * flags.
 */
package unnamed

interface SelectableItem2 {
    fun isVisible(): Boolean
    fun getDescription(): String
    fun isSelected(): Boolean
    fun getLabel(): String
    fun isActive(): Boolean
}
