package unnamed

import android.content.Context

/**
 * NavController subclass typed for this flow.
 */
public class MfvNavController public constructor(
  context: Context,
): NavController(context)
