/*
 * Wraps a View; producer is taken by the constructor but not kept as a field.
 */
package unnamed

import android.view.View

class ViewWrapper2(
  @JvmField val view: View,
  producer: ChannelProducer,
) : Marker4
