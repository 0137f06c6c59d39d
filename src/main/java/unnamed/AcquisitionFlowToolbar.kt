package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData

/**
 * Header of a sign-up step's top bar as string resources; 0 means no header, and the screen keeps
 * its own sign-in top bar (TopBarWithBackAndSkip and TopBarHeader draw only ids above 0). A user
 * not known to the server is registering, so the step carries the registration header.
 */
fun AcquisitionFlowStateData.toolbarTitle(): Int =
    if (userExists) 0 else R.string.registration_title

fun AcquisitionFlowStateData.toolbarSubtitle(): Int =
    if (userExists) 0 else R.string.registration_description
