package unnamed

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/**
 * A tap on a checkbox's description (declared nowhere; written from CheckboxList, which hands it the tap's offset,
 * the checked state, the change callback and the link handlers): a tap on a link opens the link (a link no app opens
 * goes to onError), a tap elsewhere toggles the checkbox as a tap on the row does.
 */
internal fun onDescriptionClick(
    description: AnnotatedString,
    offset: Int,
    checked: Boolean,
    onCheckboxChange: (Boolean) -> Unit,
    uriHandler: UriHandler,
    onError: (String) -> Unit,
) {
    val link = description.getLinkAnnotations(offset, offset).firstOrNull()?.item as? LinkAnnotation.Url
    if (link != null) {
        openUriOrReport(uriHandler, link.url, onError)
    } else {
        onCheckboxChange(!checked)
    }
}
