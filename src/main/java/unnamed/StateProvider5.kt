package unnamed

/**
 * Gives the park-by-order price calculation's last request (declared nowhere; written from its implementer
 * LastRequestHolder and its reader, the park-by-order request factory, which reads it as state).
 */
interface StateProvider5<T> {
    val state: T
}
