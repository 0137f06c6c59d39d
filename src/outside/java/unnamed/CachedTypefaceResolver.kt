/*
 * Resolves a typeface through the owner registry's font family resolver, unwrapping the style and
 * synthesis wrappers to their raw values first.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

class CachedTypefaceResolver(@JvmField val owner: FontRegistry) :
    Function4<androidx.compose.ui.text.font.d?, FontWeight, FontStyleWrapper, FontSynthesisWrapper, Typeface> {
    override fun invoke(fontFamily: androidx.compose.ui.text.font.d?, fontWeight: FontWeight, fontStyle: FontStyleWrapper, fontSynthesis: FontSynthesisWrapper): Typeface {
        val result = owner.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle.value, fontSynthesis.value);
        // For a result of any other type, a ValueSnapshot is built from the result and the current
        // resolvedTypefaces, stored back on the owner, and its typeface is returned.
        if (result !is androidx.compose.ui.text.font.k.b) {
            val snapshot = ValueSnapshot(result, owner.resolvedTypefaces);
            owner.resolvedTypefaces = snapshot;
            return snapshot.typeface as Typeface;
        }
        return result.a as Typeface;
    }
}
