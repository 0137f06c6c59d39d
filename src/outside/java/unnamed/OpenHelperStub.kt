package unnamed

/**
 * Placeholder helper: every member except delegate throws NullPointerException, so any real
 * database use through it fails immediately.
 */
internal class OpenHelperStub : SupportOpenHelper, OpenHelperDelegate {
    override val writableDatabase: SQLiteConnectionWrapper
        get() = throw NullPointerException()

    override fun close() {
        throw NullPointerException()
    }

    override val databaseName: String?
        get() = throw NullPointerException()

    /**
     * Returns null despite the non-null type; callers dereferencing it get a NullPointerException
     * later.
     */
    override val delegate: SupportOpenHelper
        get() = nullDelegate()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    // Hands back null through the non-null return type without a runtime check.
    @Suppress("UNCHECKED_CAST")
    private fun <T> nullDelegate(): T = null as T
}
