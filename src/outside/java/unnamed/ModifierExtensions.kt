/*
 * Holds Modifier extensions that append pointer-input and corner-radius elements, plus a helper
 * that encodes a key's public part to bytes.
 */
package unnamed

import androidx.compose.ui.Modifier

public object ModifierExtensions {
    @JvmStatic
    fun Modifier.pointerInputHandler(onEvent: (Any) -> Any?): Modifier = then(ParsedFilter(onEvent, JwtJsonUtils(onEvent, 2)))

    @JvmStatic
    fun Modifier.withCornerRadius(radiusPx: Float): Modifier = then(CornerRadiusElement(0f, radiusPx, CornerRadiusInfo(0f, radiusPx)))

    @JvmStatic
    fun KeyMaterial.encodePublicKey(): ByteArray? {
        // A key holding a private part throws IllegalArgumentException.
        require(!hasPrivateKey) { "private key found" }
        return try {
            KeyEncoding.of(this).toBytes()
        } catch (e: Exception) {
            // Any encoding failure returns null rather than propagating.
            null
        }
    }
}
