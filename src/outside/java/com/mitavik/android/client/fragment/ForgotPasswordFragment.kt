/*
 * A password-reset screen: clicking reset disables the button, hides the keyboard and sends the
 * typed username to parkViewModel.resetPassword with a nested callback. The callback writes back
 * into the fragment's binding, showing an error on the username field and re-enabling the button,
 * or showing a snackbar on success. Every callback method returns early once the fragment is no
 * longer added.
 */
package com.mitavik.android.client.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import callback.RequestCallback

import com.google.android.material.snackbar.Snackbar

import databinding.FragmentForgotPasswordContentBinding

import io.mitavik.utils.extensions.autoCleared

import net.cytenix.parkmobilev2.R

class ForgotPasswordFragment : ParkBaseFragment() {
    var binding: FragmentForgotPasswordContentBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentForgotPasswordContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's root view is passed along so the success snackbar is anchored there
        // rather than on the button.
        binding.content.resetButton.setOnClickListener { v -> onResetClicked(view, v) }
    }

    private fun onResetClicked(
        rootView: View,
        clickedView: View?
    ) {
        // Stays disabled until onError re-enables it, so repeat taps cannot send another request
        // while one is pending.
        binding.content.resetButton.isEnabled = false
        hideKeyboard()
        parkViewModel.resetPassword(
            binding.content.usernameInput.text.toString(),
            ResetCallback(this, clickedView, rootView)
        )
    }

    private fun hideKeyboard() {
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(binding.content.usernameInput.windowToken, 0)
        }
    }

    private class ResetCallback(
        private val fragment: ForgotPasswordFragment,
        private val clickedView: View?,
        private val rootView: View
    ) : RequestCallback {

        override fun onError(errorMessage: String) {
            // getString needs an attached fragment, so late responses are dropped.
            if (!fragment.isAdded) return

            if (fragment.activity != null) {
                // An empty message falls back to the generic error text.
                fragment.binding.content.usernameLayout.error = errorMessage.ifEmpty {
                    fragment.getString(R.string.error_generic_something_wrong)
                }
            }
            fragment.binding.content.resetButton.isEnabled = true
        }

        override fun onSuccess() {
            if (!fragment.isAdded) return

            val usernameSize = fragment.binding.content.usernameInput.text.toString().length
            // The snackbar appears only when the field still holds text and a clicked view was
            // passed.
            if (usernameSize > 0 && clickedView != null) {
                val message = fragment.getString(R.string.password_reset_sent)
                Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show()
            }
        }

        override fun onError(errorId: Int) {
            if (!fragment.isAdded) return
            // Resolving the id and delegating reuses the empty-message fallback and the button
            // re-enable.
            onError(fragment.getString(errorId))
        }
    }
}
