/*
 * Injectable fragment that inflates the confirm-number layout as its view; navigationManager is a
 * lateinit field that throws if it is read before being set.
 */
package net.quarotro.android.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.quarotro.android.navigation.AppNavigationManager
import unnamed.FileSelectionListener
import unnamed.InjectableFragment

class ConfirmPhoneNumberFragment : InjectableFragment(), FileSelectionListener {

    lateinit var navigationManager: AppNavigationManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.fragment_enter_confirm_number, container, false)

        return v
    }

}
