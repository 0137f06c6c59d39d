/*
 * Declares a view model that is simply a ValueHolder of Flag values.
 */
package unnamed

class MopSelectionViewModel : ValueHolder<Flag>()
