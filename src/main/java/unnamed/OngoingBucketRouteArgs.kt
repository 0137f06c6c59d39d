package unnamed

import net.quarotro.android.parking.flows.bucket.ongoing.navigation.OngoingBucketNavArguments

/**
 * Binds the ongoing bucket parking route's arguments: the parking's session id and whether the
 * details page shows the note-added message.
 */
internal fun OngoingBucketRouteArgs(
    sessionId: Long,
    showNoteAddedMessage: Boolean,
): ArgsBinder.() -> Unit = {
    bindLong(OngoingBucketNavArguments.ongoingParkingIdArg, sessionId)
    bindBoolean(OngoingBucketNavArguments.showNoteAddedMessageArg, showNoteAddedMessage)
}
