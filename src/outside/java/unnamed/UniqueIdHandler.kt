package unnamed

/** Reports the selection change and passes [uniqueId] to the selected or deselected callback. */
class UniqueIdHandler(
    val host: LocalParkerClickHandler?,
    val onSelected: (uniqueId: String) -> Unit,
    val onDeselected: (uniqueId: String) -> Unit
) : (String, Boolean) -> Unit {
    override fun invoke(uniqueId: String, isSelected: Boolean) {
        // The event is sent before either callback runs. Without a host, only the callback runs.
        if (host != null) {
            host.eventSink.send(MeasureMarker(0))
        }
        // Exactly one of the two callbacks runs, chosen by isSelected.
        if (isSelected) {
            onSelected(uniqueId)
        } else {
            onDeselected(uniqueId)
        }
    }
}
