package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The app's font families by use; the registration number is set in the app's font (Inter). */
object AppFonts {
    val registrationNumber: FontFamily = InterTypography.interFontFamily
}
