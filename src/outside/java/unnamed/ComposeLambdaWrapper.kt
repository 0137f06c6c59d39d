/*
 * Acts as a two-argument function whose behaviour is chosen by type. Type 0 walks the b entries of
 * a SignedFormatStructure context; any other type composes ValuePropositionContent for a
 * ValuePropositionActivity inside ComposeFlavorTheme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlinx.datetime.internal.format.SignedFormatStructure
import net.quarotro.android.valueproposition.ui.ValuePropositionActivity

class ComposeLambdaWrapper(val context: Any?, val type: Int) : Function2<Any?, Any?, Any?>{

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if(type == 0){
            val sf = context as SignedFormatStructure
            val value = p2 as Boolean
            for (i in sf.b) {
                val oldValue = i.b().a.get(p1) == true
                // Passes value != oldValue to c. For example, value true with oldValue true passes
                // false, while value false passes oldValue unchanged.
                i.b().c(p1, value != oldValue)
            }
            return Unit
        }else {
            val localContext = this.context as ValuePropositionActivity
            val composer = p1 as Composer
            val changed = p2 as Int
            // Runs the body unless the low two bits of changed equal 2. For example, changed 2
            // skips to the group end and changed 3 composes.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                ComposeFlavorTheme(
                    null,
                    null,
                    unnamed.ComposableLambdas2.rememberComposableLambda(-1911900680, ValuePropositionContent(localContext), composer), composer, 384, 3
                )
            } else {

                composer.skipToGroupEnd()
            }
            return Unit
        }

    }

}
