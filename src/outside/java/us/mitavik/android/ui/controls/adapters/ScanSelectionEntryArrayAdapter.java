/*
 * Fills the rows of a selection list in which each entry has an optional icon, a title and a
 * subtitle. Callers build ScanSelectionEntry objects and pass them in a list, which the base
 * adapter counts and getView indexes by position. getView reuses a recycled RelativeLayout row or
 * inflates a new one, then copies the entry's fields into its views.
 */
package us.mitavik.android.ui.controls.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.TextView;

public
class ScanSelectionEntryArrayAdapter
    extends ArrayAdapter<ScanSelectionEntryArrayAdapter.ScanSelectionEntry>
{
    private Context    context  =  null;
    private ArrayList<ScanSelectionEntry> entries = null;

    /**
     * Constructor
     * @param context
     * @param entries
     */
    public
    ScanSelectionEntryArrayAdapter(Context context, ArrayList<ScanSelectionEntry> entries)
    {
        super(context, R.layout.scan_selection_listview_entry, entries);

        this.context  =  context;
        this.entries = entries;
    }

    @Override
    public View
    getView(int position, View convertView, ViewGroup parent)
    {
        ViewGroup   contentsView  =  null;

        // Only a RelativeLayout is accepted as a recycled row. For any other view, or null, a
        // fresh row is inflated against parent without attaching it.
        if (convertView != null  &&  convertView instanceof RelativeLayout)
            contentsView  =  (ViewGroup)convertView;
        else
        {
            LayoutInflater inflater  =  (LayoutInflater)context.getSystemService
                                        (Context.LAYOUT_INFLATER_SERVICE);

            contentsView  =  (ViewGroup)inflater.inflate(R.layout.scan_selection_listview_entry,
                                                         parent,
                                                         false);
        }

        TextView  titleTextView     =  (TextView)contentsView.findViewById
                                       (R.id.scan_selection_listview_entry_title_textview);
        TextView  subtitleTextView  =  (TextView)contentsView.findViewById
                                       (R.id.scan_selection_listview_entry_subtitle_textview);
        ImageView iconImageView     =  (ImageView)contentsView.findViewById
                                       (R.id.scan_selection_listview_entry_icon_imageview);

        ScanSelectionEntry scanSelectionEntry  =  entries.get(position);

        // Only a positive resource id shows the icon. The default of 0, or any negative id, hides
        // the icon with GONE so the text takes its space. Visibility is set in both branches so a
        // recycled row never shows a stale icon.
        if (scanSelectionEntry.iconResourceId > 0)
        {
            iconImageView.setImageResource(scanSelectionEntry.iconResourceId);
            iconImageView.setVisibility(View.VISIBLE);
        }
        else
            iconImageView.setVisibility(View.GONE);

        titleTextView.setText(scanSelectionEntry.title);
        subtitleTextView.setText(scanSelectionEntry.subtitle);

        return(contentsView);
    }

    /**
     * A plain holder for one row with public fields. The defaults are no icon and empty text, so
     * an entry with only a title set still renders.
     */
    public static
    class ScanSelectionEntry
    {
        public int     iconResourceId  =  0;
        public String  title           =  "";
        public String  subtitle        =  "";
    }
}
