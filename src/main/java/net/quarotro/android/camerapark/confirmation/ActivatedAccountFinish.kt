/*
 * Finishes the activated-account step by calling the listener's onFinished.
 */
package net.quarotro.android.camerapark.confirmation

import unnamed.FinishListener

internal fun activatedAccountFinish(receiver: FinishListener) = receiver.onFinished()
