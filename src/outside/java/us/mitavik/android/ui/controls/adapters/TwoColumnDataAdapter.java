/*
 * Fills two-column rows, each pairing a left and a right text with an optional highlight, from a
 * list of TwoColumnData holders. The list goes to the base adapter for the row count and is read
 * by position in getView. getView reuses a recycled row only when it passes the type and id
 * checks, and otherwise inflates the entry layout.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public
class TwoColumnDataAdapter
    extends ArrayAdapter
{
    private ArrayList<TwoColumnData>   data       =  null;
    private Context                    activity  =  null;

    /**
     * Constructor
     * @param activity
     * @param data
     */
    public
    TwoColumnDataAdapter(Context activity,
                         ArrayList<TwoColumnData> data)
    {
        super(activity, R.layout.two_column_data_entry, data);

        this.activity  =  activity;
        this.data      =  data;
    }

    @Override
    public View
    getView(int position, View convertView, ViewGroup parent)
    {
        ViewGroup      contentsView  =  null;
        // The item is fetched before a view is chosen, so an out-of-range position fails before
        // any inflation.
        TwoColumnData  curData       =  data.get(position);

        if (convertView != null           &&
            convertView instanceof LinearLayout   &&
            convertView.getId() ==
              R.layout.two_column_data_entry)
            contentsView  =  (ViewGroup)convertView;
        else
        {
            LayoutInflater inflater  =  (LayoutInflater)activity.getSystemService
                                        (Context.LAYOUT_INFLATER_SERVICE);

            contentsView  =  (ViewGroup)inflater.inflate(R.layout.two_column_data_entry,
                                                         parent,
                                                         false);
        }

        TextView  leftTextView   =  (TextView)contentsView.findViewById
                                    (R.id.two_column_data_entry_left_column_textview);
        TextView  rightTextView  =  (TextView)contentsView.findViewById
                                    (R.id.two_column_data_entry_right_column_textview);

        leftTextView.setText(curData.leftText);
        rightTextView.setText(curData.rightText);

        // A background is set only for highlighted rows, using the eighth-grey colour.
        if (curData.highlight)
            contentsView.setBackgroundResource(R.color.mitavik_eighth_grey);

        return(contentsView);
    }

    /**
     * A row holder. The defaults are empty text in both columns and no highlight.
     */
    public static
    class TwoColumnData
    {
        public String     leftText   =  "";
        public String     rightText  =  "";
        public boolean    highlight  =  false;
    }
}
