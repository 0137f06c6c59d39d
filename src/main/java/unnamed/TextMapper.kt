package unnamed

import androidx.compose.ui.text.AnnotatedString

interface TextMapper {

    fun transform(text: b): MappedText

    class Defaults {
        companion object {
            @JvmField
            val NONE = NoMaskTranslationMap()
        }
    }
}
