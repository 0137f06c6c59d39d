package net.quarotro.android.oss

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class OssActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The back button in the top bar closes the whole screen by finishing this activity.
            OssScreen(onClose = ::finish)
        }
    }
}
