/*
 * Turns off mock mode on a client's remote location service and reports success through the task
 * source. It also offers helpers that create a new PackedCursor vector from an existing one and
 * copy values into it.
 */
package unnamed

import android.os.RemoteException

public object SessionResultHandler : ThrowingBiConsumer<SessionClient, PaymentTaskSource> {
    public const val DEFAULT_VALUE: Int = 0

    public const val DEFAULT_FLAGS: Int = 0

    @JvmStatic
    public fun createVector(vector: PackedCursor): PackedCursor {
        return vector.newVector()
    }

    @JvmStatic
    public fun copyVector(vector: PackedCursor): PackedCursor {
        val copy = createVector(vector)
        for (index in 0..<copy.size) {
            copy.setValueAt(vector.valueAt(index), index)
        }
        return copy
    }

    @Throws(RemoteException::class)
    override fun accept(client: SessionClient, taskSource: PaymentTaskSource) {
        // With the callback feature, StatusCallback2 delivers the result later. Otherwise the
        // legacy call reports nothing, so success is set right after it.
        if (client.supportsFeature(ClientFeatures.MOCK_MODE_WITH_CALLBACK)) {
            (client.remoteService() as FusedLocationService).setMockMode(false, StatusCallback2(true, taskSource))
        } else {
            (client.remoteService() as FusedLocationService).setMockModeLegacy(false)
            taskSource.setResult(true)
        }
    }
}
