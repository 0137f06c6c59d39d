/*
 * Finishes the deactivated-account step by calling the listener's onFinished.
 */
package net.quarotro.android.camerapark.confirmation

import unnamed.FinishListener

internal fun deactivatedAccountFinish(receiver: FinishListener) = receiver.onFinished()
