@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.ai.chatbot.interaction

import android.os.Bundle
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComponentInjectingActivity2
import unnamed.ComposeSetup
import unnamed.ScreenContentLambda16

public class ChatbotInteractionActivity : ComponentInjectingActivity2() {
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Content is set only after super.onCreate returns, so base-class setup runs before the first
    // composition.
    ComposeSetup.setContent(this, ComposableLambdaImpl(-495097913, true, ScreenContentLambda16(this)))
  }
}
