/*
 * Mutable holder for a selected item and option, both starting null.
 */
package unnamed

class SelectionState(unused: Any?) {
  var selectedItem: SelectedItemType? = null
  var selectedOption: SelectedOptionType? = null

  constructor() : this(null)
}
