/*
 * Fills single-column rows with a title and an optional icon from a list of
 * SingleColumnIconArrayAdapterData holders. The list goes to the base adapter for the row count
 * and is read by position in getView. getView reuses any recycled row or inflates the entry layout
 * before filling it.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.ui.screens.base.BaseActivity;

public
class SingleColumnIconArrayAdapter
    extends ArrayAdapter
{
    private ArrayList<SingleColumnIconArrayAdapterData>   data      =  null;
    private BaseActivity                                  activity  =  null;

    /**
     * Constructor
     * @param activity
     * @param data
     */
    public
    SingleColumnIconArrayAdapter(BaseActivity activity,
                                 ArrayList<SingleColumnIconArrayAdapterData> data)
    {
        super(activity, R.layout.single_column_array_adapter_entry, data);

        this.activity  =  activity;
        this.data      =  data;
    }

    @Override
    public View
    getView(int position, View convertView, ViewGroup parent)
    {
        ViewGroup  contentsView  =  null;

        // Any non-null recycled view is reused without a type check.
        if (convertView != null)
            contentsView  =  (ViewGroup)convertView;
        else
        {
            LayoutInflater inflater  =  (LayoutInflater)activity.getSystemService
                                        (Context.LAYOUT_INFLATER_SERVICE);

            contentsView  =  (ViewGroup)inflater.inflate(R.layout.single_column_array_adapter_entry,
                                                         parent,
                                                         false);
        }

        TextView                         titleTextView  =  (TextView)contentsView.findViewById
                                                           (R.id.single_column_array_adapter_entry_textview);
        ImageView                        iconImageView  =  (ImageView)contentsView.findViewById
                                                           (R.id.single_column_array_adapter_entry_imageview);
        SingleColumnIconArrayAdapterData curData        =  data.get(position);

        titleTextView.setText(curData.title);

        // Any id of zero or above shows the icon view, so -1 is the no-icon marker and hides it
        // with GONE. Unlike the scan selection adapter, which requires an id above 0, an id of 0
        // shows the view here. Both branches set visibility, so a recycled row drops its previous
        // icon.
        if (curData.iconResourceId >= 0)
        {
            iconImageView.setImageResource(curData.iconResourceId);
            iconImageView.setVisibility(View.VISIBLE);
        }
        else
            iconImageView.setVisibility(View.GONE);

        return(contentsView);
    }

    /**
     * A row holder. An iconResourceId of -1, the default, means no icon.
     */
    public static
    class SingleColumnIconArrayAdapterData
    {
        public String  title           =  "";
        public int     iconResourceId  =  -1;
    }
}
