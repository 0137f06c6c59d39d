/*
 * Binds a marketing-consent screen's views to its view model: executeBindings pulls the view
 * model's LiveData values into the checkbox, the email field, the buttons and the texts, and
 * listeners push checkbox and text edits back into that LiveData. A Long of dirty flags, guarded
 * by synchronized(this), records what needs refreshing. Bits 0x1–0x80 each mark one LiveData,
 * 0x100 marks a new view model, and 0x200 marks the full rebind that invalidateAll requests. The
 * Next click validates the email, sends analytics, posts the consent on an IO thread, and routes
 * the result to navigation, close or error events on the main thread.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import net.quarotro.android.commonregflow.marketingconsent.MarketingConsentViewModel
import net.quarotro.android.epclient.web.data.welcome.MarketingConsentRequest
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.payments.tools.utils.isValidEmail

public class MarketingConsentBinding: MarketingConsentBindingBase,ClickHandler.ClickCallback{
    
    /**
     * Collects the 9 bound views of the layout into an array; the private constructor casts
     * entries at fixed indexes to typed views.
     */
    constructor(component:DataBindingComponent,view:View):this(component,view,ViewDataBinding.mapBindings(component,view,9,null,VIEW_ID_MAP))
    
    
private constructor(component:DataBindingComponent,view:View,bindings:Array<Any?>):super(component,view,bindings[3]as CheckBox, bindings[1]as ImageView, bindings[7]as Button, bindings[6]as TextInputEditText, bindings[0]as NestedScrollView, bindings[5]as TextInputLayout, bindings[2]as TextView, bindings[4]as TextView){

// initialize components
this.consentCheckBox.setTag(null)
this.closeButton.setTag(null)
this.nextButton.setTag(null)
this.emailEditText.setTag(null)
this.scrollView.setTag(null)
this.emailInputLayout.setTag(null)
this.titleText.setTag(null)
this.subtitleText.setTag(null)
setRootTag(view);
// Source ids 1 and 2 are the values onIndexSelected switches on to tell Close from Next.
this.closeClickListener=ClickHandler(this,1)
this.nextClickListener=ClickHandler(this,2)

// invalidate all to trigger bindings
this.invalidateAll();
}
@JvmField val closeClickListener:ClickHandler
@JvmField val nextClickListener:ClickHandler
/**
 * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x200; every read
 * and write happens under synchronized(this).
 */
@JvmField var dirtyFlags:Long=-1L
companion object{

// maps view ids to their index in the bindings array
@JvmField val VIEW_ID_MAP:SparseIntArray=SparseIntArray().apply{
put(ViewIds2.ll_receive_marketing_communication_container,8);
}

}
/**
 * Inverse binding for the checkbox: copies its checked state into the view model's
 * marketingConsentChecked LiveData, and does nothing while there is no view model.
 */
@JvmField val checkedChangeListener:ExecutableCallback=object:ExecutableCallback{
override fun execute (){
val valueCasted=this@MarketingConsentBinding.consentCheckBox.isChecked
val viewModel=this@MarketingConsentBinding.viewModel;
if(viewModel!=null) {
val marketingConsentChecked=viewModel.marketingConsentChecked
if(marketingConsentChecked!=null){
marketingConsentChecked.value=valueCasted}
}}
}
/**
 * Inverse binding for the email field: copies the current text into the view model's email
 * LiveData. TextViewBindingAdapter.setText skips unchanged text, so the value written back in
 * executeBindings does not loop.
 */
@JvmField val emailChangeListener:ExecutableCallback=object:ExecutableCallback{
override fun execute (){
val valueCasted=(this@MarketingConsentBinding.emailEditText as TextView).getText().toString()
val viewModel=this@MarketingConsentBinding.viewModel;
if(viewModel!=null) {
val email=viewModel.email
if(email!=null){
email.value=valueCasted}
}}
}
/**
 * Dispatches clicks by the source id given to each ClickHandler: 1 closes through the view model
 * and 2 runs the Next flow. Both do nothing without a view model.
 */
override fun onIndexSelected(sourceId: Int) {
if(sourceId==1){
val viewModel=viewModel
if(viewModel!=null){
viewModel.onCloseTapped()}
}else if(sourceId==2){
val viewModel=viewModel
if(viewModel!=null){
val accepted=viewModel.marketingConsentChecked
val email=viewModel.email
// Next proceeds when no email was entered or the entered email is a valid address; a null email
// counts as invalid.
if(!viewModel.isEmailPresent()||email.value?.let{isValidEmail(it)}==true){

// Analytics record the checkbox state, with null counted as false, and whether an email is
// present, before the request is sent.
val dataAnalytics=viewModel.nextTapped
val emailEntered=viewModel.isEmailPresent()
val marketingCheckboxStatus=(accepted.value==true)
dataAnalytics.appTracker.trackEvent("Marketing Consent Next Tapped"){it.props=mapOf("Marketing Checkbox Status" to marketingCheckboxStatus,"Email Entered" to emailEntered)}
val userManager=viewModel.marketingConsentRepository
// The request carries the raw email and checkbox values, and either of them may be null.
val postMarketingConsent=userManager.api.saveMarketingConsent(userManager.accountId,MarketingConsentRequest(email.value,accepted.value))
val scheduler=Schedulers.io()
// Each response goes through the consumer from WebApiErrorException.createErrorBundle. Its body
// must be non-null and the stream must yield exactly one item; if any of these fails, the error
// callback runs. A returned action navigates and a null action closes the screen. The subscription
// joins the view model's disposables.
postMarketingConsent.subscribeOn(scheduler).doOnNext(WebApiErrorException.createErrorBundle()).map{requireNotNull(it.body())}.singleOrError().subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe({saved->val action=saved.action
if(action!=null){viewModel.navigationEvent.setValue(SingleEvent(action))}else{viewModel.closeEvent.setValue(SingleEvent(Unit))}},{error->viewModel.errorEvent.setValue(SingleEvent(viewModel.errorMapper.formatErrorResources(viewModel.resources,error)))}).addTo(viewModel.disposables);
}else{
// An email that is present but invalid only sets the field error; no analytics or request are
// sent.
viewModel.emailError.setValue(viewModel.resources.getString(R.string.error_text_validation_wrong_email_format))}
}}
}
override fun executeBindings() {
// Flags are copied and cleared under the lock, so a change that arrives during this pass sets bits
// for the next pass instead of being lost.
val dirtyFlagsLocal:Long
synchronized(this){
dirtyFlagsLocal=dirtyFlags
dirtyFlags=0}
val viewModel=viewModel;
var nextEnabled=false
var marketingConsentChecked=false
var subtitle:String?=null
var email:String?=null
var title:String?=null
var emailFieldVisible:Boolean?=null
var checkBoxVisible:Boolean?=null
var emailError:String?=null
// Each inner test pairs one LiveData bit with 0x100 and 0x200. Example: flags 0x8 (email changed)
// match 0x308, but 0x310 & 0x8 is 0, so only the email is read and only the email text is set.
if((dirtyFlagsLocal and 0x3ffL)!=0L){

if((dirtyFlagsLocal and 0x301L)!=0L){
      val nextEnabledLiveData=viewModel?.isSubmitEnabled
      // Registering under local id 0 observes this LiveData and replaces any earlier one; its
      // changes return through onFieldChange with id 0 and set bit 0x1. Ids 1–7 below follow the
      // same pattern for bits 0x2–0x80.
      updateLiveDataRegistration(0, nextEnabledLiveData)
      // safeUnbox turns a null value into false, so Next stays disabled until the view model
      // reports true.
      nextEnabled=ViewDataBinding.safeUnbox(nextEnabledLiveData?.value)
    }
  if((dirtyFlagsLocal and 0x302L)!=0L){
      val checkedLiveData=viewModel?.marketingConsentChecked
      updateLiveDataRegistration(1, checkedLiveData)
      marketingConsentChecked=ViewDataBinding.safeUnbox(checkedLiveData?.value)
    }
  if((dirtyFlagsLocal and 0x304L)!=0L){
      val subtitleLiveData=viewModel?.subtitle
      updateLiveDataRegistration(2, subtitleLiveData)
      subtitle=subtitleLiveData?.value
    }
  if((dirtyFlagsLocal and 0x308L)!=0L){
      val emailLiveData=viewModel?.email
      updateLiveDataRegistration(3, emailLiveData)
      email=emailLiveData?.value
    }
  if((dirtyFlagsLocal and 0x310L)!=0L){
      val titleLiveData=viewModel?.title
      updateLiveDataRegistration(4, titleLiveData)
      title=titleLiveData?.value
    }
  if((dirtyFlagsLocal and 0x320L)!=0L){
      val emailFieldVisibleLiveData=viewModel?.showEmailInput
      updateLiveDataRegistration(5, emailFieldVisibleLiveData)
      emailFieldVisible=emailFieldVisibleLiveData?.value
    }
  if((dirtyFlagsLocal and 0x340L)!=0L){
      val checkBoxVisibleLiveData=viewModel?.showOptIn
      updateLiveDataRegistration(6, checkBoxVisibleLiveData)
      checkBoxVisible=checkBoxVisibleLiveData?.value
    }
  if((dirtyFlagsLocal and 0x380L)!=0L){
      val emailErrorLiveData=viewModel?.emailError
      updateLiveDataRegistration(7, emailErrorLiveData)
      emailError=emailErrorLiveData?.value
    }
  }
          if ((dirtyFlagsLocal and 0x302L) != 0L) {
        val checkBox=this.consentCheckBox
        // Writing only when the state differs keeps the checked-change listener from firing and
        // writing the same value back into the view model.
        if (checkBox.isChecked != marketingConsentChecked) {
          checkBox.isChecked = marketingConsentChecked
        }
      }
  if ((dirtyFlagsLocal and 0x340L) != 0L) {
        ViewVisibility.setVisibleIfTrue(this.consentCheckBox, checkBoxVisible)
      }
  // Listeners are wired only when 0x200 is set, which invalidateAll does; later LiveData changes
  // leave them in place.
  if ((dirtyFlagsLocal and 0x200L) != 0L) {
        val checkBox=this.consentCheckBox
        val listener:ExecutableCallback?=checkedChangeListener
        if (listener == null) {
          checkBox.setOnCheckedChangeListener(null)
        } else {
          checkBox.setOnCheckedChangeListener{_,_->listener.execute()}
        }
        this.closeButton.setOnClickListener(this.closeClickListener)
        this.nextButton.setOnClickListener(this.nextClickListener)
        // The text watcher calls the email inverse binding after each text change; the before, on
        // and after callbacks are left null.
        TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, InverseBindingListener{this.emailChangeListener.execute()})
      }
  if ((dirtyFlagsLocal and 0x301L) != 0L) {
        this.nextButton.isEnabled = nextEnabled
      }
  if ((dirtyFlagsLocal and 0x308L) != 0L) {
        TextViewBindingAdapter.setText(this.emailEditText, email)
      }
  if ((dirtyFlagsLocal and 0x320L) != 0L) {
        ViewVisibility.setVisibleIfTrue(this.emailInputLayout, emailFieldVisible)
      }
  if ((dirtyFlagsLocal and 0x380L) != 0L) {
        // A null error clears the field's error message.
        this.emailInputLayout.error = emailError
      }
  if ((dirtyFlagsLocal and 0x310L) != 0L) {
        TextViewBindingAdapter.setText(this.titleText, title)
      }
  if ((dirtyFlagsLocal and 0x304L) != 0L) {
        TextViewBindingAdapter.setText(this.subtitleText, subtitle)
      }
  }
override fun hasPendingBindings(): Boolean {
synchronized(this){
return dirtyFlags != 0L
}
}
/**
 * Sets only 0x200, but every section's mask includes 0x200, so the next pass reads all eight
 * LiveData and rewires the listeners.
 */
override fun invalidateAll(){
synchronized(this){
dirtyFlags= 0x200L
}
requestRebind();
}
/**
 * Maps each observed LiveData's local id 0–7 to dirty bit 1 shifted left by that id; an unknown id
 * reports no change.
 */
override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {    
    when (localFieldId) {
        0 -> {
            return  onChangeViewModelField(localFieldObj as LiveData<*>?, fieldId, 0x1L)
        }
        1 -> {
            return  onChangeViewModelField(localFieldObj as LiveData<*>?, fieldId, 0x2L)
        }
        2 -> {
            return  onChangeViewModelField(localFieldObj as LiveData<*>?, fieldId, 0x4L)
        }
        3 -> {
            return  onChangeViewModelField(localFieldObj as LiveData<*>?, fieldId, 0x8L)
        }
        4 -> {
            return  onChangeViewModelField(localFieldObj as LiveData<*>?, fieldId, 0x10L)
        }
        5 -> {
            return  onChangeViewModelField(localFieldObj as LiveData<*>?, fieldId, 0x20L)
        }
        6 -> {
            return  onChangeViewModelField(localFieldObj as LiveData<*>?, fieldId, 0x40L)
        }
        7 -> {
            return  onChangeViewModelField(localFieldObj as LiveData<*>?, fieldId, 0x80L)
        }
                    }
    return false

}
// marks the changed field dirty; field id 0 means any property changed
private fun onChangeViewModelField (stateMutable: LiveData<*>?, fieldId: Int, flag: Long):Boolean{
// Returning true makes the base class schedule a rebind; any other field id leaves the flags
// untouched.
if(fieldId== 0){synchronized(this){
this.dirtyFlags= dirtyFlags or  flag
}
return true}
return false}

/**
 * Treats every variable id as the view model, and a value of another type throws
 * ClassCastException. Bit 0x100 makes the next pass re-register all eight LiveData from the new
 * view model.
 */
override fun setVariable(variableId: Int, variable: Any?): Boolean {
                this.viewModel = variable as MarketingConsentViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                notifyPropertyChanged(13)
                requestRebind()
        return true
        
         }
 }
