package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The fragment's arguments; throws when it was created without any (as requireArguments). */
fun Fragment.requireArgs(): Bundle = requireArguments()
