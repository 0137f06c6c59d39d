/*
 * Error-handling fragment whose view is the inflated enter-password layout, returned unattached
 * for the fragment manager to add.
 */
package net.quarotro.android.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.quarotro.android.mvp.fragments.BaseErrorFragment

class EnterPasswordFragment : BaseErrorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_enter_password, container, false)

        return v
    }
}
