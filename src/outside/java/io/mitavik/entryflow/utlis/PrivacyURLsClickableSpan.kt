/*
 * A clickable text span that, when tapped, opens the privacy policy URL read from ConfigBehavior
 * with an ACTION_VIEW intent.
 */
package io.mitavik.entryflow.utlis

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

import com.mitavik.configstore.ConfigBehavior
import com.mitavik.configstore.models.StringField

class PrivacyURLsClickableSpan : ClickableSpan() {
    override fun onClick(view: View) {
        // If the view has no context, nothing is launched and the tap is ignored.
        view.context?.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(ConfigBehavior.getStringField(StringField.URL_PRIVACY_POLICY))
            )
        )
    }

}
