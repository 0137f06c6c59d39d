package net.quarotro.android.oss

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import unnamed.ComposeFlavorTheme

class OssActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The page reads the rally theme's palette and icons (as the app's other compose activities, it is drawn
            // in ComposeFlavorTheme).
            ComposeFlavorTheme {
                // The back button in the top bar closes the whole screen by finishing this activity.
                OssScreen(onClose = ::finish)
            }
        }
    }
}
