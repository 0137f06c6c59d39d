/*
 * Phone-number entry fragment that inflates its layout and fills the title with a login greeting
 * built around the app name.
 */
package net.quarotro.android.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.quarotro.android.mvp.fragments.BaseErrorFragment
import unnamed.StringIds4
import unnamed.StringResourceIds

@SuppressLint("BaseFragmentDeprecation", "BlockListedApi")
class LegacyEnterPhoneNumberFragment : BaseErrorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_enter_number, container, false)

        val appName = getString(StringResourceIds.app_name)
        // The !! throws NullPointerException if the inflated layout has no tv_login_title view.
        val title = v.findViewById<TextView>(R.id.tv_login_title)!!
        // The app name is the format argument of login_enjoy.
        title.text = getString(StringIds4.login_enjoy, appName)
        return v
    }
}
