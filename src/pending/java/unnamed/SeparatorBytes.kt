package unnamed

import okio.ByteString

/**
 * Built once at class initialization and shared by every reader.
 */
@JvmField
val SeparatorBytes: ByteString =
    ByteString.a.b("000000ffff")
