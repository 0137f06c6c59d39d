package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes the encoded type name, independent of this package.
 */
@Serializable
@SerialName("com.google.firebase.sessions.ProcessData")
/**
 * Data about the process associated with the session.
 */
internal data class ProcessData(val pid: Int, val uuid: String)
