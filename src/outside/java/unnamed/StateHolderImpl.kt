/*
 * Implements ViewModelState by holding a NoOpImplementation as its delegate.
 */
package unnamed

class StateHolderImpl(@JvmField val delegate: NoOpImplementation) : ViewModelState
