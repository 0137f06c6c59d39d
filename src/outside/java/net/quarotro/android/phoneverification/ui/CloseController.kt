/*
 * Calls close() on the given ScreenController and returns its result.
 */
package net.quarotro.android.phoneverification.ui

import unnamed.ScreenController

fun closeController(controller: ScreenController) = controller.close()
