/*
 * Builds one shared EmojiCompatState whose load state is created only when d.d() returns true, and
 * is otherwise null.
 */
package unnamed

import androidx.emoji2.text.d

internal object EmojiCompatStateHolder {
    val emojiCompatState = EmojiCompatState().apply {
        this.loadState = if (d.d()) {
            createLoadState()
        } else {
            null
        }
    }
}
