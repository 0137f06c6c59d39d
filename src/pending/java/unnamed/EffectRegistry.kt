package unnamed

internal class EffectRegistry : BaseViewModel() {
    /**
     * LinkedHashMap keeps insertion order when entries are iterated.
     */
    val entries = LinkedHashMap<Any, Any>()
}
