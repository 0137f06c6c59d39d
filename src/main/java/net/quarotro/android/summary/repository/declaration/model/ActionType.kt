package net.quarotro.android.summary.repository.declaration.model

/**
 * What a summary action row does; the summary mapper turns the server's action names into these and
 * keeps names it does not know as UNKNOWN.
 */
enum class ActionType {
    NEED_HELP,
    EMAIL,
    NOTE,
    UNKNOWN,
}
