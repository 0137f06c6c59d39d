/*
 * Holds a serializable time in milliseconds with derived micro and second fields; equality,
 * hashing and toString use millis only.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.google.firebase.sessions.Time")
class Time2(
  @SerialName("ms") internal val millis: Long,
  @SerialName("us") internal val micros: Long = millis * 1_000,
  @SerialName("seconds") internal val seconds: Long = millis / 1_000,
) {

  override fun toString(): String {
    return "Time(ms=$millis)"
  }

  /**
   * Objects with equal millis are equal even if their us or seconds fields differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Time2) return false
    return millis == other.millis
  }

  override fun hashCode(): Int = millis.hashCode()
}
