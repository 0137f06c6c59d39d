/*
 * Runs the operation on the shared storage without reading the input, then returns the position
 * cast to Output.
 */
package unnamed

class OperationInputParser<Output : Any>(
  val operation: ActionDispatchLambda,
) : ResultParser<Output> {
  @Suppress("UNCHECKED_CAST")
  override fun parse(storage: ParserStorage, input: CharSequence, position: Int): Output {
    operation(storage)
    return position as Output
  }
}
