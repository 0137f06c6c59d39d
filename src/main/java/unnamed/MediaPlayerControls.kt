package unnamed

/**
 * Callers can release the player and seek it to a position.
 */
interface MediaPlayerControls {
    fun release()

    fun seekTo(position: Long)
}
