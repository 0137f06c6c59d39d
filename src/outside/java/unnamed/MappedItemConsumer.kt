/*
 * Turns each Item2 into an event through mapper.toEvent and passes that event to consumer.
 */
package unnamed

class MappedItemConsumer(
        val consumer: (Event3) -> Unit,
        val mapper: ActionStateStore,
) : (Item2) -> Unit {

    override fun invoke(item: Item2) {
        mapper.toEvent(item).let(consumer)
    }
}
