/*
 * Binds the license-plate verification screen to an MfvVerificationViewModel. Views are mapped
 * once into an eight-slot array, including a header and a next-button child binding. Observed
 * LiveData changes and view-model swaps set bits in dirtyFlags, and executeBindings uses those
 * bits to pick which views to refresh before it runs both child bindings. Typed text flows back
 * through mcallback52 into the plate LiveData, and validation results flow through mcallback53
 * into isValid. Clicks on the header and on the error text arrive in onIndexSelected as ids 1 and
 * 3.
 */
package unnamed

import androidx.databinding.adapters.TextViewBindingAdapter

import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator
import net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationViewModel
import net.quarotro.android.mvvm.multifactorverification.contanier.verification.NextButtonViewModel
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.InverseBindingListener

class MfvVerificationBinding2 private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	os: Array<Any?>,
) : MfvVerificationBinding(
	bindingComponent,
	root,
	os[2] as TextInputEditText?,
	os[5] as ViewBindingBase?,
	os[1] as TextInputLayout?,
	os[3] as TextView?
), ClickHandler.ClickCallback {

	/**
	 * Two-way binding for the plate text: every text change is pushed into the input's licensePlate, and is
	 * dropped while no view model is set.
	 */
	@JvmField
	val mcallback52: ExecutableCallback = object : ExecutableCallback {
		override fun execute() {
			val text = licensePlateInput.text.toString()

			val viewModel = this@MfvVerificationBinding2.viewModel
			if (viewModel != null) {
				val inputState = viewModel.userInputViewModel
				if (inputState != null) {
					val liveData = inputState.licensePlate
					if (liveData != null) {
						// setValue is synchronous; this runs from the text watcher installed in
						// executeBindings.
						liveData.setValue(text)
					}
				}
			}
		}
	}

	/**
	 * Pushes the current validation result into the input's isValid LiveData. It reads the helper
	 * stored in the layout's validation tag and builds a new one when the tag is empty; a new
	 * helper is not stored back into the tag.
	 */
	@JvmField
	val mcallback53: ExecutableCallback = object : ExecutableCallback {
		override fun execute() {
			val layout = licensePlateLayout
			val tag = layout.getTag(R.id.tag_text_input_layout_validation_helper)
			val isValid = (if (tag != null) tag as TextInputValidationHelper else TextInputValidationHelper(layout)).isValid

			val viewModel = this@MfvVerificationBinding2.viewModel
			if (viewModel != null) {
				val inputState = viewModel.userInputViewModel
				if (inputState != null) {
					val liveData = inputState.isValid
					if (liveData != null) {
						liveData.setValue(isValid)
					}
				}
			}
		}
	}

	// Bits 1, 2, 4, 8: observed fields changed; 0x10: view model set; 0x20: full rebind.
	@JvmField
	var dirtyFlags: Long = -1L

	/**
	 * Header child binding taken from slot 4 of the mapped views. Its click listener is
	 * mcallback50.
	 */
	@JvmField
	val mbinding2: ImageBindingHolder?

	@JvmField
	val mcallback4: ClickHandler

	/**
	 * Carries id 1, which onIndexSelected turns into closePage; mcallback4 carries id 3.
	 */
	@JvmField
	val mcallback50: ClickHandler

	/**
	 * Returns false when no view model is set, so the editor action is reported as not handled.
	 */
	@JvmField
	val mcallback54: TextView.OnEditorActionListener

	/**
	 * Slots 0 to 3 hold the root LinearLayout, layout, input and error text, slots 4 and 5 hold
	 * the two included layouts, and slots 6 and 7 hold tv_title and tv_description.
	 */
	constructor(bindingComponent: DataBindingComponent?, view: View) : this(
		bindingComponent,
		view,
		ViewDataBinding.mapBindings(
			bindingComponent,
			view,
			8,
			sIncludes,
			sViewsWithIds
		)
	)

	/**
	 * Clears the mapped views' tags, registers both child bindings, then calls invalidateAll so
	 * the first pass is a full rebind.
	 */
	init {
		licensePlateInput.setTag(null)

		mbinding2 = os[4] as ImageBindingHolder?
		if (mbinding2 != null) {
			setContainedBinding(mbinding2)
		}
		(os[0] as LinearLayout).setTag(null)

		val nextButton = this.verifyButton
		if (nextButton != null) {
			setContainedBinding(nextButton)
		}
		licensePlateLayout.setTag(null)
		errorText.setTag(null)

		setRootTag(root)
		mcallback4 = ClickHandler(this, 3)
		mcallback50 = ClickHandler(this, 1)
		mcallback54 = TextView.OnEditorActionListener { _, _, _ -> viewModel?.onNextActionClicked() ?: false }
		invalidateAll()
	}

	/**
	 * Does nothing when no view model is set or when the id is neither 1 nor 3.
	 */
	override fun onIndexSelected(i: Int) {
		when (i) {
			1 -> {
				val viewModel = this.viewModel
				if (viewModel != null) {
					viewModel.mediator.closePage()
				}
			}
			3 -> {
				val viewModel = this.viewModel
				if (viewModel != null) {
					viewModel.tracker.bus.setStyle(ForgotLicensePlateClickedOnCarVerificationScreen)
					viewModel.mediator.pageEvents.setValueFromBackground(
						SingleEvent(MfvMediator.Page.FORGOT_LICENCE_PLATE)
					)
				}
			}
		}
	}

	/**
	 * The flags are copied and cleared under the lock, so a change that lands during the pass sets
	 * bits for the next pass instead of being lost.
	 */
	override fun executeBindings() {
		val flags: Long = synchronized(this) {
			val current = dirtyFlags
			dirtyFlags = 0L
			current
		}

		val viewModel = this.viewModel

		var hintStringRes = 0
		var placeholderStringRes = 0
		// These resource ids are read only inside the full-rebind block below, so they stay 0 on
		// other passes without being used.
		if ((flags and 0x20L) != 0L) {
			hintStringRes = R.string.mfv_verification_text_field_hint
			placeholderStringRes = R.string.mfv_verification_text_field_place_holder
		}

		var errorMessage: String? = null
		var plateText: String? = null
		var buttonState: NextButtonViewModel? = null
		// 0x3d combines the error, isValid and plate bits with 0x10 and 0x20. For example,
		// setViewModel alone gives flags 0x10, which re-registers all three LiveData and refreshes
		// text, button and error but skips the listener setup.
		if ((flags and 0x3dL) != 0L) {
			val inputState = viewModel?.userInputViewModel
			if ((flags and 0x31L) != 0L) {
				val errorLiveData = inputState?.errorMessage
				// Local field ids 0, 2 and 3 map to dirty bits 1, 4 and 8 in onFieldChange.
				updateLiveDataRegistration(0, errorLiveData)
				if (errorLiveData != null) {
					errorMessage = errorLiveData.value
				}
			}
			if ((flags and 0x34L) != 0L) {
				val validLiveData = inputState?.isValid
				updateLiveDataRegistration(2, validLiveData)
				if (validLiveData != null) {
					validLiveData.value
				}
			}
			if ((flags and 0x38L) != 0L) {
				val textLiveData = inputState?.licensePlate
				updateLiveDataRegistration(3, textLiveData)
				if (textLiveData != null) {
					plateText = textLiveData.value
				}
			}
			if ((flags and 0x30L) != 0L && viewModel != null) {
				buttonState = viewModel.nextButtonViewModel
			}
		}
		if ((flags and 0x38L) != 0L) {
			TextViewBindingAdapter.setText(licensePlateInput, plateText)
		}
		// Listeners, IME options and the hint are installed only on a full rebind, which follows
		// invalidateAll.
		if ((flags and 0x20L) != 0L) {
			if (mcallback54 != null) {
				licensePlateInput.imeOptions = EditorInfo.IME_ACTION_NEXT
				licensePlateInput.setOnEditorActionListener(mcallback54)
			}
			// The watcher's after-change hook completes the two-way binding by calling
			// mcallback52.
			TextViewBindingAdapter.setTextWatcher(licensePlateInput, null, null, null, InverseBindingListener { mcallback52.execute() })
			mbinding2!!.setClickListener(mcallback50)
			licensePlateLayout.isHintAnimationEnabled = true

			val hintLayout = licensePlateLayout
			val hintTag = hintLayout.getTag(R.id.tag_text_input_layout_hint_helper)
			val hintHelper = if (hintTag != null) hintTag as HintPlaceholderController else HintPlaceholderController(hintLayout)
			val hint = hintLayout.context.getString(hintStringRes)
			val placeholder = hintLayout.context.getString(placeholderStringRes)
			hintHelper.hintText = hint
			hintHelper.placeholderText = placeholder
			hintHelper.updateHintAndPlaceholder()

			this.errorText.setOnClickListener(this.mcallback4)
		}
		if ((flags and 0x30L) != 0L) {
			verifyButton.setState(buttonState)
		}
		// Reinstalls the validation listener whenever isValid or the view model changes, so
		// validation results reach mcallback53.
		if ((flags and 0x34L) != 0L) {
			val validationLayout = licensePlateLayout
			val listener: ExecutableCallback = mcallback53
			val validationTag = validationLayout.getTag(R.id.tag_text_input_layout_validation_helper)
			(if (validationTag != null) validationTag as TextInputValidationHelper else TextInputValidationHelper(validationLayout))
				.validationListener = { listener.execute() }
		}
		if ((flags and 0x31L) != 0L) {
			ViewBindingsA.showError(this.licensePlateLayout, errorMessage)
		}
		// Child bindings run after this binding's own views are updated.
		executeBindingsOn(mbinding2!!)
		executeBindingsOn(verifyButton)
	}

	/**
	 * Reports pending work when this binding has dirty bits or either child binding does.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (this.dirtyFlags != 0L) return true
		}
		if (mbinding2!!.hasPendingBindings()) {
			return true
		}
		if (verifyButton.hasPendingBindings()) {
			return true
		}
		return false
	}

	/**
	 * Replaces every dirty bit with 0x20 rather than adding it, then cascades to both children.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 32L
		}
		mbinding2!!.invalidateAll()
		verifyButton.invalidateAll()
		requestRebind()
	}

	/**
	 * Only fieldId 0 marks the field dirty. Any other id returns false, and no rebind follows.
	 */
	override fun onFieldChange(field: Int, value: Any?, fieldId: Int): Boolean {
		when (field) {
			0 -> {
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags = this.dirtyFlags or 1L
					}
					return true
				}
			}
			1 -> {
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags = this.dirtyFlags or 2L
					}
					return true
				}
			}
			2 -> {
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags = this.dirtyFlags or 4L
					}
					return true
				}
			}
			3 -> {
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags = this.dirtyFlags or 8L
					}
					return true
				}
			}
		}
		return false
	}

	/**
	 * Children get the same owner so their LiveData observers follow one lifecycle.
	 */
	override fun setLifecycleOwner(owner: LifecycleOwner?) {
		super.setLifecycleOwner(owner)
		mbinding2!!.setLifecycleOwner(owner)
		verifyButton.setLifecycleOwner(owner)
	}

	/**
	 * Ignores variableId and casts any value to the view model; a value of another type throws
	 * ClassCastException.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		setViewModel(variable as MfvVerificationViewModel?)
		return true
	}

	override fun setViewModel(viewModel: MfvVerificationViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			this.dirtyFlags = this.dirtyFlags or 0x10L
		}
		notifyPropertyChanged(13)
		requestRebind()
	}

	/**
	 * Includes at root index 0 put mfv_header in slot 4 and mfv_next_button in slot 5.
	 */
	companion object {
		private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)

		@JvmField
		val sViewsWithIds: SparseIntArray

		init {
			sIncludes.setIncludes(
				0,
				arrayOf("mfv_header", "mfv_next_button"),
				intArrayOf(4, 5),
				intArrayOf(
					R.layout.mfv_header,
					R.layout.mfv_next_button
				)
			)

			sViewsWithIds = SparseIntArray()
			sViewsWithIds.put(R.id.tv_title, 6)
			sViewsWithIds.put(R.id.tv_description, 7)
		}
	}
}
