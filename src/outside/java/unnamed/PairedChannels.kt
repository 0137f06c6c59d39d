/*
 * View model holding two separate OperationBuffer instances, primary and secondary.
 */
package unnamed

class PairedChannels : ViewModelBase() {
	val primary = OperationBuffer()
	val secondary = OperationBuffer()
}
