/*
 * Adds handwriting gesture support to DelegatingInputConnection by forwarding preview and perform
 * calls to delegate.
 */
package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InputConnection
import android.view.inputmethod.PreviewableHandwritingGesture
import java.util.concurrent.Executor
import java.util.function.IntConsumer

class HandwritingInputConnection(
    inputConnection: InputConnection?,
    onComposingTextStart: Function1<*, *>?
) : DelegatingInputConnection(inputConnection, onComposingTextStart) {

    override fun previewHandwritingGesture(
        gesture: PreviewableHandwritingGesture,
        cancellationSignal: CancellationSignal?
    ): Boolean {
        // With no delegate the preview is reported as not handled by returning false.
        return delegate?.previewHandwritingGesture(gesture, cancellationSignal) ?: false
    }

    override fun performHandwritingGesture(gesture: HandwritingGesture, executor: Executor?, consumer: IntConsumer?) {
        // With no delegate the gesture is dropped and consumer is never called.
        delegate?.performHandwritingGesture(gesture, executor, consumer)
    }
}
