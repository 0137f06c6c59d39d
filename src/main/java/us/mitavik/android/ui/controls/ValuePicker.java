/*
 * Turns a number picker into a chooser over a list of strings. setValues maps the labels onto
 * indices 0 to n-1 with no wrap-around, the getters turn the current index back into a label, and
 * setValue calls made from code are reported to the change listener as well.
 */
package us.mitavik.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import org.holoeverywhere.widget.NumberPicker;

public class ValuePicker extends NumberPicker
{
	public ValuePicker(Context context)
	{
		super(context);
	}
	public ValuePicker(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	public ValuePicker(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();
		// Blocking descendant focus keeps the inner text field from taking focus, so values are
		// picked with the wheel rather than typed.
		setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
	}
	
	protected NumberPicker.OnValueChangeListener listener = null;

	/*
		Interface
	 */
	
	public void setValues(ArrayList<String> values)
	{
		setValues(values.toArray(new String[0]));
	}
	public void setValues(String[] values)
	{
		// The range is collapsed to index 0 before the new labels go in, so neither the current
		// value nor the maximum points past the end of a shorter array while it is applied.
		super.setValue(getMinValue());
		super.setMinValue(0);
		super.setValue(getMinValue());
		super.setMaxValue(0);
		super.setDisplayedValues(values);
		// An empty array is not supported: the base picker already throws in setDisplayedValues.
		super.setMaxValue(values.length - 1);
		super.setWrapSelectorWheel(false);
	}

	public int getSelectedIndex()
	{
		return super.getValue();
	}
	
	public String getSelectedValue()
	{
		// The raw value is used directly as the label index, which works because setValues fixes
		// the minimum at 0.
		return super.getDisplayedValues()[super.getValue()];
	}
	
	/*
		Base Override
	 */

	@Override
	public void setOnValueChangedListener(NumberPicker.OnValueChangeListener onValueChangedListener)
	{
		super.setOnValueChangedListener(onValueChangedListener);
		// Kept here so setValue below can report changes made from code to the same listener.
		listener = onValueChangedListener;
	}

	@Override
	public void setValue(int value)
	{
		int oldVal = super.getValue();
		int newVal = value;

		super.setValue(value);

		if (listener != null)
		{
			listener.onValueChange(this, oldVal, newVal);
		}
	}



	public int indexOfValue(String val)
	{
		int i = -1;
		for (String selectable : getDisplayedValues())
		{
			i++;
			if (selectable.equals(val))
			{
				return i;
			}
		}
		return -1;
	}
}
