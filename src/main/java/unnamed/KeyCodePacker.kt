package unnamed

import androidx.compose.ui.input.key.Key

/**
 * Packs an Android key code into the Long form PackedCode holds (the key code of compose's Key).
 */
object KeyCodePacker {
    @JvmStatic
    fun pack(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}

/**
 * Packs several key codes in the order given, through KeyCodePacker.
 */
object KeyCodeBatch {
    @JvmStatic
    fun packAll(vararg nativeKeyCodes: Int): LongArray = LongArray(nativeKeyCodes.size) { KeyCodePacker.pack(nativeKeyCodes[it]) }
}
