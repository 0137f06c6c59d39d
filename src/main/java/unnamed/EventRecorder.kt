/*
 * Holds recording state for a Context: two flags, a session id, JSON properties and a user id;
 * only isRecording is volatile.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class EventRecorder(val context: Context) {
    @Volatile
    var isRecording = false
    var isPaused = false
    var sessionId: String? = null
    var properties: JSONObject = JSONObject()
    var userId: String = ""
}
