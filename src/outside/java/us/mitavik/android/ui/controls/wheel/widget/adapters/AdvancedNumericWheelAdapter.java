/*
 * Formats integers from a caller-supplied int array as wheel item text. The visible window starts
 * at offset and spans length items; each value goes through the singular format when it equals 1
 * and through the plural format otherwise. changeArray swaps the array, offset and length
 * together.
 */
package us.mitavik.android.ui.controls.wheel.widget.adapters;

import android.content.Context;

/**
 * Numeric wheel adapter providing a different string based on singular or plural
 */
public class AdvancedNumericWheelAdapter extends AbstractWheelTextAdapter
{
	// Values
	private int[] values = null;

	// Offset into the values array
	private int offset;

    /**
     * Number of items the wheel reports; it can exceed what the array holds past offset, and those
     * extra positions yield null text.
     */
    private int length;

    private String format;
    private String pluralFormat;

    /**
     * Constructor
     *
     * @param context
     *            the current context
     */
    public AdvancedNumericWheelAdapter(Context context, int[] values, int offset, int length, String format, String pluralFormat) {
        super(context);

        this.values = values;
        this.offset = offset;
        this.length = length;
        this.format = format;
        this.pluralFormat = pluralFormat;
    }

    /**
     * Replaces all three fields together so the window and the array stay consistent; nothing else
     * is done here.
     */
    public void changeArray(int[] values, int offset, int length){
        this.length = length;
        this.offset = offset;
        this.values = values;
    }

    public int[] getArray(){
        return this.values;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Both the wheel index and the shifted array index must be in range, otherwise null is
        // returned. For values {1, 2, 5}, offset 0, format "%d minute" and pluralFormat "%d
        // minutes", index 0 gives "1 minute" and index 2 gives "5 minutes".
        if (index >= 0 && index < length && offset + index >= 0 && offset + index < values.length) {
            return (values[offset + index] == 1) ? String.format(format, values[offset + index]) : String.format(pluralFormat, values[offset + index]);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return length;
    }
}
