package unnamed

import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.internal.fido.zzgx

/**
 * Gets the currently selected text from the given state.
 */
fun getSelectedText(state: NavigationState): AnnotatedString {
    // subSequence needs an ordered range, so a reversed selection is taken from its smaller to its
    // larger offset.
    val selection = state.selection
    return state.text.subSequence(minOf(selection.start, selection.end), maxOf(selection.start, selection.end))
}

/**
 * Returns up to [amount] characters that follow the selection.
 */
fun extendSelectionEnd(state: NavigationState, amount: Int): AnnotatedString {
    val text = state.text
    val selection = state.selection
    // With end 5, amount 3 and length 6, the sum is 8 and is clamped to 6, giving one character.
    val sum = selection.end + amount
    // On integer overflow the end falls back to the text length
    val end = (if (((amount xor sum) and (selection.end xor sum)) < 0) text.length else sum).coerceAtMost(text.length)
    return state.text.subSequence(selection.end, end)
}

/**
 * Returns up to [amount] characters that precede the selection.
 */
fun extendSelectionStart(state: NavigationState, amount: Int): AnnotatedString {
    val text = state.text
    val selection = state.selection
    // With start 2 and amount 5, the difference is -3 and is clamped to 0, giving two characters.
    val difference = selection.start - amount
    // On integer overflow the start falls back to zero
    val start = (if (((selection.start xor difference) and (amount xor selection.start)) < 0) 0 else difference).coerceAtLeast(0)
    return text.subSequence(start, selection.start)
}

const val DEFAULT_OFFSET = 0

/**
 * Formats a byte sequence into a human-readable string with escape sequences.
 */
fun formatBytes(bytes: zzgx): String {
    // Capacity is the byte count, the minimum length; escapes can make the output longer.
    val output = StringBuilder(bytes.g())

    for (char in 0 until bytes.g()) {
        val byt = bytes.c(char)
        // Masking keeps bytes above 0x7F positive, so they reach the octal branch instead of being
        // negative.
        val charInt = byt.toInt() and 0xFF // Use 0xFF for unsigned byte value

        when (charInt) {
            0x5C -> output.append("\\\\") // \
            39 -> output.append("\\'")   // '
            34 -> output.append("\\\"")  // "
            0x07 -> output.append("\\a")  // Bell
            0x08 -> output.append("\\b")  // Backspace
            0x0C -> output.append("\\f")  // Form feed
            0x0A -> output.append("\\n")  // Newline
            0x0D -> output.append("\\r")  // Carriage return
            0x09 -> output.append("\\t")  // Horizontal tab
            0x0B -> {
                // Vertical tab
                output.append("\\v")
            }
            else -> {
                // Printable ASCII range check (32-126 covers printable)
                if (charInt >= 32 && charInt <= 126) {
                    output.append(charInt.toChar())
                } else {
                    // Non-printable characters, use octal escape sequence
                    output.append('\\')
                    // Output as three octal digits
                    output.append(((charInt ushr 6 and 3) + 48).toChar()) // 6-7 (most significant)
                    output.append(((charInt ushr 3 and 7) + 48).toChar()) // 3-5
                    output.append(((charInt and 7) + 48).toChar())         // 0-2 (least significant)
                }
            }
        }
    }
    return output.toString()
}
