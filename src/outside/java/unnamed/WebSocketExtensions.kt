package unnamed

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * Represents a parameter in the `Sec-WebSocket-Extensions` header.
 */
@IgnoreJRERequirement
public data class WebSocketExtensions(
  @JvmField public val perMessageDeflate: Boolean,
  @JvmField public val clientMaxWindowBits: Int?,
  @JvmField public val clientNoContextTakeover: Boolean,
  @JvmField public val serverMaxWindowBits: Int?,
  @JvmField public val serverNoContextTakeover: Boolean,
  @JvmField public val unknownValues: Boolean
)
