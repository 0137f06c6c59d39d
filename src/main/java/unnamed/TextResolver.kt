/*
 * Resolves display text from a bundle: a non-empty string under textKey wins, else the string
 * resource whose id is under intKey, and either result passes through Safety.safe.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import net.quarotro.android.epclient.web.Safety
import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment

abstract class TextResolver : BaseDeeplinkFragment() {
    companion object {
        @JvmStatic
        fun resolveText(context: Context, bundle: Bundle, textKey: String, intKey: String): String {
            val text: String = bundle.getString(textKey, "")
            if (TextUtils.isEmpty(text)) {
                val moreText = bundle.getInt(intKey, StringResourceIds.empty)
                // A stored id of 0 falls back to StringResourceIds.empty.
                return Safety.safe(context.getString(if (moreText == 0) StringResourceIds.empty else moreText))
            }
            return Safety.safe(text)
        }
    }
}
