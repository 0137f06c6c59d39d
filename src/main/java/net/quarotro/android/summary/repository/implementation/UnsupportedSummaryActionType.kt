/*
 * Exception that carries an unsupported summary action type and the summary id, which may be null.
 */
package net.quarotro.android.summary.repository.implementation

data class UnsupportedSummaryActionType(val type: String, val id: Long?) :
    Exception("Unsupported Summary ActionType returned by backend for the summary id: $id, type: $type")
