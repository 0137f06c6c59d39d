/*
 * Singleton implementing TaskContinuation2. createSpec builds a Compose BorderStroke from a width
 * in dp and a solid colour, and onTaskComplete returns null.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.google.android.gms.tasks.Task

object ParkingTaskHandler : TaskContinuation2 {
    /**
     * The width is read as dp, so createSpec(1f, c) gives a 1.dp solid border of colour c.
     */
    fun createSpec(width: Float, color: Color): BorderStroke {
        return BorderStroke(width.dp, SolidColor(color))
    }

    override fun <T> onTaskComplete(task: Task<T>): Any? {
        val api = GmsApiHolder.api
        return null
    }
}
