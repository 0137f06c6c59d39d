package unnamed

import androidx.compose.runtime.Composable

/**
 * Version of UiText that can be constructed from multiple segments and only be concatenated when resolve is called
 */
class UiTextList {

    /**
     * Segments stay in order of addition; an empty list resolves to "".
     */
    val uiTexts = ArrayList<UiText>()

    fun addText(uiText: UiText) {
        uiTexts.add(uiText)
    }

    @Composable
    fun resolve() = uiTexts.map { it.resolve() }.joinToString("")

}

/** A text list built by the block's addText calls, in order. */
fun buildUiTextList(block: UiTextList.() -> Unit): UiTextList = UiTextList().apply(block)
