package net.quarotro.android.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.quarotro.android.mvp.fragments.BaseErrorFragment
import unnamed.LayoutResources
import unnamed.ResourceIds
import unnamed.StringResourceIds
import unnamed.TextResources

@SuppressLint("BaseFragmentDeprecation", "BlockListedApi")
class LegacyEnterPhoneNumberFragment : BaseErrorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(LayoutResources.fragment_enter_number, container, false)

        // The app name is fetched on its own so it can be passed into the login_enjoy format
        // string.
        val appName = getString(TextResources.app_name)
        val title = v.findViewById<TextView>(ResourceIds.tv_login_title)
        // Setting the title in code rather than in the layout is what lets the app name fill the
        // placeholder.
        title.text = getString(StringResourceIds.login_enjoy, appName)
        return v
    }
}
