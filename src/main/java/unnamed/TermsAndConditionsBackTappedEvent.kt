/*
 * Defines a fixed analytics event with no properties for the terms screen's back tap, and a helper
 * that throws MissingFieldException for the elements marked in bit masks.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

public class TermsAndConditionsBackTappedEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()

    override val name: String
        get() = "terms-and-conditions-screen-back-tapped"
}

// Throws for every element that is required by requiredMask but not set in seenMask.
@OptIn(ExperimentalSerializationApi::class)
public fun throwMissingFieldException(seenMask: Int, requiredMask: Int, descriptor: SerialDescriptor) {
    val missingFields = ArrayList<String>()
    // A bit is missing when it is required but not seen; e.g. seen 0b101 and required 0b111 give
    // 0b010, so only element 1 is named.
    var missingBits = seenMask.inv() and requiredMask
    // Each pass tests bit 0, then shifts the next element's bit into place, covering indices 0 to
    // 31.
    for (index in 0 until 32) {
        if (missingBits and 1 != 0) {
            missingFields.add(descriptor.getElementName(index))
        }
        missingBits = missingBits ushr 1
    }
    val serialName = descriptor.serialName
    // One missing field gives a singular message; several are printed as a bracketed list.
    val message = if (missingFields.size == 1) {
        "Field '" + missingFields[0] + "' is required for type with serial name '" + serialName + "', but it was missing"
    } else {
        "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing"
    }
    throw MissingFieldException(missingFields, message, null)
}
