package unnamed

import androidx.compose.runtime.Composable

/** Written from its caller (CorporateAccountCreationScreen): the text as a string, resolved as the UI shows it. */
@Composable
fun UiText.asString(): String = resolve()
