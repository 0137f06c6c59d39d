/*
 * Passes each value a WebView callback receives, cast to List, to listConsumer.
 */
package unnamed

import android.webkit.ValueCallback

class ValueCallbackListAdapter(val listConsumer: (List<*>) -> Unit) :
  ValueCallback<Any> {

  override fun onReceiveValue(value: Any?) = listConsumer(value as List<*>)

}
