/*
 * Shows a Compose screen. After the base activity's onCreate runs, setContent installs a
 * composable lambda that wraps ScreenContentLambda16, which is given this activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.ai.chatbot.interaction

import android.os.Bundle
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComponentInjectingActivity2
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.ScreenContentLambda16

public class ChatbotInteractionActivity : ComponentInjectingActivity2() {
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The wrapped lambda is invoked directly with the current composer and a changed-flags value
    // of 0.
    setContent { composableLambdaInstance(-495097913, true, ScreenContentLambda16(this)).invoke(currentComposer, 0) }
  }
}
