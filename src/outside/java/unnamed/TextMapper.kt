/*
 * Maps an AnnotatedString to MappedText. Defaults.NONE holds one shared NoMaskTranslationMap.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

interface TextMapper {

    fun transform(text: AnnotatedString): MappedText

    class Defaults {
        companion object {
            @JvmField
            val NONE = NoMaskTranslationMap()
        }
    }
}
