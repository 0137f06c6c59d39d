/*
 * Gives a public NavController built from a Context, adding no behavior of its own.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavController

public class MfvNavController public constructor(
  context: Context,
): NavController(context)
