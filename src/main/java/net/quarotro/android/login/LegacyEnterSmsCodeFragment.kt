/*
 * SMS-code entry fragment that inflates its layout through data binding and returns the binding's
 * root as the fragment view.
 */
package net.quarotro.android.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import net.quarotro.android.mvp.fragments.BaseErrorFragment
import unnamed.BaseInputBinding

@SuppressLint("BaseFragmentDeprecation", "BlockListedApi")
class LegacyEnterSmsCodeFragment : BaseErrorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lateinit var bindings: BaseInputBinding
        // The null binding component selects the default one; the generic binding type is taken
        // from the BaseInputBinding variable.
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_sms_code, container, false, null)
        return bindings.root
    }
}
