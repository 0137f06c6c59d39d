package unnamed

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import retrofit2.Response

/**
 * Frame listener that hands new images to a [RequestPresenter], and consumer whose
 * behaviour is picked by [kind]: 1 forwards the value to a callback, anything else
 * throws on an unsuccessful response.
 */
class TaskResultAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ThrowingConsumer, CameraCore.Listener {
    /**
     * The target is cast according to kind, so the pairing of kind and target type must match or
     * this throws ClassCastException.
     */
    override fun accept(objRes: Any?) {
        when (kind) {
            1 -> (target as VerificationResetCallback).invoke(objRes)
            else -> {
                (target as RuntimeException).createResultStatusWith(objRes as Response<*>)
            }
        }
    }

    override fun onFrame(camera: CameraCore) {
        val presenter = target as RequestPresenter
        // IllegalStateException from acquiring an image is swallowed, so a frame that cannot be
        // read is simply dropped.
        try {
            // A null image means no frame is available, and it is skipped.
            camera.acquireImage()?.let {
                // With no pending request the image is closed at once so its buffer returns to the
                // camera.
                if (presenter.request == null) {
                    it.close()
                } else {
                    // The image is handed to the consumer together with the current request and is
                    // not closed here.
                    presenter.inputEdge.packetConsumer.accept(InputPacket(presenter.request, it))
                }
            }
        } catch (e: IllegalStateException) {

        }

    }
}

/**
 * A successful response returns quietly. Otherwise the receiver exception is passed along with the
 * response into the thrown WebApiErrorException.
 */
private fun RuntimeException.createResultStatusWith(response: Response<*>) {
    if (!response.isSuccessful) {
        throw WebApiErrorException.fromResponse(response, this)
    }
}
