/*
 * A deprecated view model base holding a late-set model and main-thread live data, exposed as
 * data.
 */
package unnamed

import androidx.lifecycle.ViewModel

@Deprecated("Don't use it", ReplaceWith(expression = "androidx.lifecycle.ViewModel"))
abstract class ModelViewModel<M : BaseModel, LD> : ViewModel() {

    private lateinit var model: M
    protected val liveData = MainThreadMutableLiveData<LD>()

    val data = liveData

    /**
     * Throws if called before model is assigned, because the property is lateinit.
     */
    fun getModel() = model

}
