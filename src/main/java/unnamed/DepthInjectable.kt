package unnamed

import android.content.Context
import android.content.Intent
import net.quarotro.android.mvp.home.MainActivity

/**
 * The start router: makes the intent that opens the home screen once the user is signed in (after
 * login, phone verification or the migration terms).
 */
class DepthInjectable {

    fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

    fun process(context: Context): Intent = createIntent(context)
}
