/*
 * Lists the time blocks a user can pick and may add one extra footer row naming the largest
 * consecutive block. getCount decides whether the footer exists. It finds the longest consecutive
 * block with unit code 0 or 1 and checks that no block of any type is longer; if so, the count is
 * one more than the list size. getView draws list rows through the static presentTimeBlockView and
 * draws the position after the last block through generateMaxTimeAvailableFooter. Both the footer
 * check and the footer build overwrite maxTimeTimeBlock, which getMaxTimeAvailableTimeBlock
 * returns.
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

import us.mitavik.android.tools.DateTools;
import us.mitavik.api.rest.data.TimeBlock;

public
class TimeBlockAdapter
    extends ArrayAdapter<TimeBlock>
{
    private Context              context           =  null;
    private ArrayList<TimeBlock> timeBlocks        =  null;
    /**
     * Every footer check sets this field, even when the footer is then rejected. It therefore
     * holds the longest qualifying consecutive block from the latest getCount or footer build, and
     * stays null before either has run.
     */
    private TimeBlock            maxTimeTimeBlock  =  null;

    /**
     * Constructor
     * @param context
     * @param timeBlocks
     */
    public
    TimeBlockAdapter(Context context, ArrayList<TimeBlock> timeBlocks)
    {
        super(context, R.layout.timeblock_entry, timeBlocks);

        this.context    =  context;
        this.timeBlocks  =  timeBlocks;
    }

    private
    View generateMaxTimeAvailableFooter()
    {
        ViewGroup maxAvailableTimeBlockView  =  null;

        // The block is recomputed here rather than read from the field, so the footer reflects the
        // current list.
        maxTimeTimeBlock  =  this.getBiggestConsecutiveTimeBlock();

        if (maxTimeTimeBlock != null &&
            this.isBiggestOverallTimeBlock(maxTimeTimeBlock)  )
        {
            LayoutInflater inflater  =  (LayoutInflater)context.getSystemService
                                        (Context.LAYOUT_INFLATER_SERVICE);

            // The footer is inflated with no parent and is never recycled, so getView builds a new
            // footer view each time it is asked for that position.
            maxAvailableTimeBlockView  =  (ViewGroup)inflater.inflate(R.layout.timeblock_entry, null);

            TextView titleTextView     =  (TextView)maxAvailableTimeBlockView.findViewById
                                          (R.id.timeblock_entry_title_textview);
            TextView subtitleTextView  =  (TextView)maxAvailableTimeBlockView.findViewById
                                          (R.id.timeblock_entry_subtitle_textview);

            subtitleTextView.setVisibility(View.VISIBLE);

            titleTextView.setText("Maximum Time Available");

            String maxTime  =  maxTimeTimeBlock.getTimeBlockUnit();

            // A quantity of one takes the singular unit. Quantity 1 with unit "Hours" becomes "1
            // Hour", while 2 "Hours" stays "2 Hours". The subtitle then reads "(1 Hour)".
            if (maxTimeTimeBlock.getQuantity() == 1  &&  maxTime.endsWith("s"))
                maxTime  =  maxTime.substring(0, maxTime.length() - 1);

            maxTime  =  "" + maxTimeTimeBlock.getQuantity() + " " + maxTime;

            subtitleTextView.setText("(" + maxTime + ")");
        }

        return(maxAvailableTimeBlockView);
    }

    private
    boolean needsMaxTimeAvailableFooter()
    {
        maxTimeTimeBlock  =  this.getBiggestConsecutiveTimeBlock();

        if (maxTimeTimeBlock != null &&
            this.isBiggestOverallTimeBlock(maxTimeTimeBlock)  )
            return(true);

        return(false);
    }

    public
    TimeBlock getMaxTimeAvailableTimeBlock()
    {
        return(maxTimeTimeBlock);
    }

    private
    TimeBlock getBiggestConsecutiveTimeBlock()
    {
        // Starting at -1 lets a block of 0 minutes still be picked.
        int       maxMinutes    =  -1;
        TimeBlock maxTimeBlock  =  null;

        for (TimeBlock curTimeBlock : timeBlocks)
        {
            // A block qualifies only when its type is "consecutive" in any case and its unit code
            // is 0 or 1. The strict comparison keeps the first of several equal blocks. For
            // example, consecutive blocks of 30 and 60 minutes yield the 60-minute one.
            if (curTimeBlock.getTimeBlockType().equalsIgnoreCase("consecutive")  &&
                (curTimeBlock.getTimeBlockUnitCode() == 0  ||
                 curTimeBlock.getTimeBlockUnitCode() == 1)                       &&
                curTimeBlock.getTotalMinutes() > maxMinutes                        )
            {
                maxMinutes    =  curTimeBlock.getTotalMinutes();
                maxTimeBlock  =  curTimeBlock;
            }
        }

        // When no block qualifies, maxMinutes stays at -1 and null is returned, which both callers
        // treat as no footer.
        if (maxMinutes == -1)
            maxTimeBlock  =  null;

        return(maxTimeBlock);
    }

    private
    boolean isBiggestOverallTimeBlock(TimeBlock maxTimeBlock)
    {
        // Every block is compared, not only consecutive ones, and a tie still counts as the
        // biggest. With a consecutive 60-minute block and another block of 120 minutes this
        // returns false and no footer is added; with 45 minutes instead of 120 it returns true.
        for (TimeBlock curTimeBlock : timeBlocks)
        {
            if (curTimeBlock.getTotalMinutes() > maxTimeBlock.getTotalMinutes())
                return(false);
        }

        return(true);
    }

    @Override
    public int
    getCount()
    {
        // The full search runs on every call and refreshes maxTimeTimeBlock as a side effect.
        if (this.needsMaxTimeAvailableFooter())
            return(timeBlocks.size() + 1);
        else
            return(timeBlocks.size());
    }

    @Override
    public View
    getView(int position, View convertView, ViewGroup parent)
    {
        ViewGroup contentView  =  null;
        TimeBlock curTimeBlock =  null;

        // A position past the end of the list can only be the footer, because getCount adds
        // exactly one extra row when a footer is needed.
        if (position >= timeBlocks.size())
            curTimeBlock  =  null;
        else
            curTimeBlock  =  timeBlocks.get(position);

        if (curTimeBlock == null)
            contentView  =  (ViewGroup)this.generateMaxTimeAvailableFooter();
        else
        {
            // The footer path above ignores convertView. A list row reuses the recycled view only
            // when it passes all three checks; otherwise a row is inflated against parent.
            if (convertView != null           &&
                convertView instanceof LinearLayout   &&
                convertView.getId() ==
                  R.layout.timeblock_entry)
                contentView  =  (ViewGroup)convertView;
            else
            {
                LayoutInflater inflater  =  (LayoutInflater)context.getSystemService
                                            (Context.LAYOUT_INFLATER_SERVICE);

                contentView  =  (ViewGroup)inflater.inflate(R.layout.timeblock_entry,
                                                            parent,
                                                            false);
            }

            presentTimeBlockView(getContext(), contentView, curTimeBlock);
        }

        return(contentView);
    }

    /**
     * Static and independent of adapter state. It needs only a context, a view built from the time
     * block entry layout, and the block to show.
     */
    public static
    void presentTimeBlockView(Context c, ViewGroup contentView, TimeBlock curTimeBlock)
    {
      TextView  titleTextView     =  (TextView)contentView.findViewById
                                     (R.id.timeblock_entry_title_textview);
      TextView  subtitleTextView  =  (TextView)contentView.findViewById
                                     (R.id.timeblock_entry_subtitle_textview);

      // The subtitle starts hidden and only the expiry branch shows it, which resets any recycled
      // row.
      subtitleTextView.setVisibility(View.GONE);

      // Equal minimum and maximum mean a fixed duration. A non-empty name takes priority.
      // Otherwise a value of 1 drops a trailing "s" from the unit ("1 Minute"), and other values
      // keep it ("15 Minutes"). When the two differ, the title is "By the " followed by the text
      // DateTools builds from the unit and the maximum.
      if (curTimeBlock.getMinimumValue() == curTimeBlock.getMaximumValue())
      {
          if (curTimeBlock.getName() != null  &&  curTimeBlock.getName().length() > 0)
              titleTextView.setText(curTimeBlock.getName());
          else if (curTimeBlock.getMaximumValue() == 1)
          {
              String singularUnit  =  curTimeBlock.getTimeBlockUnit();

              if (singularUnit.endsWith("s"))
                  singularUnit  =  singularUnit.substring(0, singularUnit.length() - 1);

              titleTextView.setText(curTimeBlock.getMaximumValue() + " " + singularUnit);
          }
          else
            titleTextView.setText(curTimeBlock.getMaximumValue()   +
                                  " "                              +
                                  curTimeBlock.getTimeBlockUnit());
      }
      else
      {
          titleTextView.setText
          (
              "By the "  +
              DateTools.getDurationSingularUnit
              (
                  c,
                  curTimeBlock.getTimeBlockUnit(),
                  curTimeBlock.getMaximumValue()
              )
          );
      }

      // Expiry text appears only when a max stop time exists, does not start with "000", and the
      // block type is not "continuous" in any case.
      if (curTimeBlock.getMaxStopTime() != null  &&
              !curTimeBlock.getMaxStopTime().startsWith("000")  &&
              !curTimeBlock.getTimeBlockType().equalsIgnoreCase("continuous")  )
      {
          subtitleTextView.setText
          (
              "Expires at "  +
              DateTools.formatDate(c, curTimeBlock.getMaxStopTime(), false)
          );

          subtitleTextView.setVisibility(View.VISIBLE);
      }
    }
}
