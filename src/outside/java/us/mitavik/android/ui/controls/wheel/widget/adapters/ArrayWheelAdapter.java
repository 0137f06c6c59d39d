package us.mitavik.android.ui.controls.wheel.widget.adapters;

import android.content.Context;

/// <summary>
/// Simple Array wheel adapter
/// </summary>
/// <typeparam name="T">the element type</typeparam>
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter
{
	// item array
	private T items[];

	/**
	 * Constructor
	 * 
	 * @param context
	 *            the current context
	 * @param items
	 *            the items
	 */
	public ArrayWheelAdapter(Context context, T items[])
	{
		super(context);

		// setup array
		this.items = items;
	}

    public void changeArray(T items[]){
        this.items = items;
    }

	@Override
	public CharSequence getItemText(int index)
	{
		CharSequence res = null;

        // An index outside the array yields null instead of throwing.
        if (index >= 0 && index < items.length)
		{
			T item = items[index];
			if (item instanceof CharSequence)
			{
				res = (CharSequence) item;
			} else
			{
				// Elements that are not CharSequence go through toString(), so a null element
				// throws here.
				res = item.toString();
			}
		}

		return res;
	}

	@Override
	public int getItemsCount()
	{
		return items.length;
	}
}
