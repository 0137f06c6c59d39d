package us.mitavik.android.ui.controls.wheel.widget;

/// <summary>
/// Interface for "Wheel item clicked" events
/// </summary>
public interface OnWheelClickedListener
{
	/**
	 * Callback method to be invoked when current item clicked
	 * 
	 * @param wheel
	 *            the wheel view
	 * @param itemIndex
	 *            the index of clicked item
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
