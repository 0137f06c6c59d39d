package unnamed

/** Checks whether [map] maps the key of [element] to the value of [element]. */
fun containsEntry(map: AbstractMutableMap<*, *>, element: Map.Entry<*, *>): Boolean {
    val value = map[element.key]
    // A null lookup can mean a missing key or a null value, so key presence is checked separately.
    return if (value != null) value == element.value
    else element.value == null && element.key in map
}
