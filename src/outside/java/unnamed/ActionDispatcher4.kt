/*
 * Runs one of three fixed actions chosen by type. Target and argument are bound at construction,
 * and the invoke value supplies the last input. Code 0 hands an item to subscription callbacks, 1
 * renders a PDF file into a view, and any other code stores a work output in the workspec table.
 */
package unnamed

import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.util.CacheStrategy
import java.io.File

class ActionDispatcher4(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any = when (type) {
        0 -> {
            val callbacks = target as SubscriptionCallbacks
            val item = argument as SubscriptionItem
            callbacks.handleItem(item)
            Unit
        }

        // Failures in rendering or in the q listener go to q.onError instead of propagating.
        1 -> {
            val view = target as PdfRendererView
            val cacheStrategy = argument as CacheStrategy
            val file = value as File
            try {
                view.c(file, cacheStrategy)
                view.q?.a(file.absolutePath)
            } catch (e: Exception) {
                view.q?.onError(e)
            }
            Unit
        }

        else -> {
            // Stores the serialized output data of a work spec
            val output = target as androidx.work.b
            val id = argument as String
            val conn = value as SqlConnection
            val statement = conn.prepare("UPDATE workspec SET output=? WHERE id=?")
            try {
                statement.bindBlob(1, androidx.work.b.b.c(output))
                statement.bindText(2, id)
                statement.step()
            } finally {
                // This runs even when a bind or step throws, so the statement is always closed.
                statement.close()
            }
            Unit
        }
    }
}
