/*
 * Base activity that owns one loading dialog, created in onCreate, which subclasses can show or
 * hide. Both onCreate overloads route into onCreated, which builds the dialog. Calling the show or
 * dismiss methods before onCreate throws on the lateinit access.
 */
package io.mitavik.ui.activity

import android.os.Bundle
import android.os.PersistableBundle

import androidx.appcompat.app.AppCompatActivity

import io.mitavik.ui.view.PMLoadingDialogView

abstract class LoadableActivity : AppCompatActivity() {

    private lateinit var pmLoadingDialogView: PMLoadingDialogView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreated(savedInstanceState, null)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        onCreated(savedInstanceState, persistentState)
    }

    protected fun onCreated(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        pmLoadingDialogView = PMLoadingDialogView(this)
    }

    fun showLoadingDialog() {
        // When the dialog is already visible, show is not called again.
        if (!pmLoadingDialogView.isShowing) {
            pmLoadingDialogView.show()
        }
    }

    fun dismissLoadingDialog() {
        pmLoadingDialogView.dismiss()
    }
}
