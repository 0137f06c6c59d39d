package unnamed

/**
 * Creates new session objects.
 */
class SessionFactory(private val timeProvider: Clock, private val uuidGenerator: UuidGenerator) {
    /**
     * Creates the session that follows [lastSession], keeping its session id, or a first one when it is null.
     */
    fun createSession(lastSession: Session?): Session {
        // Hyphens are stripped and lowercased, giving 32 hex characters.
        val uuid = uuidGenerator.next().toString()
            .replace("-", "")
            .lowercase()

        // A following session keeps the previous session id; only the first session takes the
        // fresh uuid.
        val sessionId = lastSession?.sessionId
            ?: uuid

        // First session gets iteration 0, each later one the previous iteration plus 1.
        val sessionIteration = lastSession?.let { lastSession.iteration + 1 }
            ?: 0

        val now = timeProvider.currentTime()

        return Session(
            sessionIteration,
            now.timestamp,
            uuid,
            sessionId,
        )
    }
}
