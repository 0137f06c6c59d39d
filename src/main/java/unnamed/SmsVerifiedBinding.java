/*
 * Data binding that wires the two buttons of an SMS verification screen to an SmsVerifiedActivity.
 * The constructors collect views through mapBindings into a 12-slot array, clear the layout tags
 * and request the first rebind. bindState stores the activity and marks the binding dirty.
 * executeBindings later takes and clears the dirty bits under the object lock and, when any bit
 * was set, attaches reused click listeners that forward to that activity. onFieldChange and
 * setVariable both return false, so the activity reaches the binding through bindState rather than
 * through variable ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.quarotro.android.login.SmsVerifiedActivity;
import androidx.databinding.DataBindingComponent;

public final class SmsVerifiedBinding
  extends SmsLoginBinding
{
  /**
   * Maps layout view ids to their slots in the array that mapBindings fills. Only slots 3 to 11
   * are keyed by id here.
   */
  public static final SparseIntArray VIEW_ID_INDICES;
  /**
   * Pending-change bits, read and written under synchronized (this). bindState adds value 1,
   * invalidateAll sets value 2, and zero means there is nothing to rebind.
   */
  public long dirtyFlags;
  /**
   * Each listener is created on the first dirty pass that has an activity and is reused
   * afterwards; later passes only update its activity field.
   */
  public DoneClickListener doneClickListener;
  public NextClickListener nextClickListener;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    VIEW_ID_INDICES = localSparseIntArray;
    localSparseIntArray.put(R.id.fl_outer_login_container, 3);
    localSparseIntArray.put(R.id.fl_inner_login_container, 4);
    localSparseIntArray.put(R.id.button_barrier, 5);
    localSparseIntArray.put(R.id.next_button_container, 6);
    localSparseIntArray.put(R.id.button_progress, 7);
    localSparseIntArray.put(R.id.iv_header_logo, 8);
    localSparseIntArray.put(R.id.tv_version, 9);
    localSparseIntArray.put(R.id.pb_splash, 10);
    localSparseIntArray.put(R.id.vw_navigation_bar_background, 11);
  }
  
  public SmsVerifiedBinding(DataBindingComponent paramDataBindingComponent, View paramView, ProgressBar paramProgressBar, Button paramButton1, Button paramButton2, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, ImageView paramImageView2, ConstraintLayout paramConstraintLayout, ProgressBar paramProgressBar2, TextView paramTextView, View paramView2)
  {
    super(paramDataBindingComponent, paramView, paramProgressBar, paramButton1, paramButton2, paramFrameLayout1, paramFrameLayout2, paramImageView2, paramConstraintLayout, paramProgressBar2, paramTextView, paramView2);
  }

  public SmsVerifiedBinding(DataBindingComponent dataBindingComponent, View view)
  {
    // 12 is the slot count, one more than the highest index (11) in VIEW_ID_INDICES. The array
    // that results feeds the private constructor below.
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, null, VIEW_ID_INDICES));
  }

  private SmsVerifiedBinding(DataBindingComponent dataBindingComponent, View view, Object[] smsLoginViews)
  {
    // Casts each slot to the type the superclass constructor expects. A slot that holds a view of
    // another type throws ClassCastException here.
    this(dataBindingComponent, view, (ProgressBar) smsLoginViews[7], (Button) smsLoginViews[1], (Button) smsLoginViews[2], (FrameLayout) smsLoginViews[3], (FrameLayout) smsLoginViews[0], (ImageView) smsLoginViews[8], (ConstraintLayout) smsLoginViews[6], (ProgressBar) smsLoginViews[10], (TextView) smsLoginViews[9], (View) smsLoginViews[11]);
    // Type-checked only; not passed to the binding
    Barrier smsBarrier = (Barrier) smsLoginViews[5];
    ConstraintLayout smsContentLayout = (ConstraintLayout) smsLoginViews[4];
    // Marks every bit dirty. invalidateAll, called a few steps later, replaces this with 2 and
    // schedules the first executeBindings pass.
    dirtyFlags = -1L;
    // Three views carry layout tags in this layout, and all three are cleared.
    rootLayout.setTag(null);
    doneButton.setTag(null);
    nextButton.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so that it can later be found
    // from the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Reads and clears the dirty bits under the lock. A bindState call that arrives afterwards
   * marks the binding dirty again for the next pass.
   */
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Read once, so the null check and the listener assignments below all see the same activity.
    SmsVerifiedActivity localSmsVerifiedActivity = activity;
    // Mask 3 covers bit 1, set by bindState, and bit 2, set by invalidateAll.
    long l1 = l & 3L;
    NextClickListener localNextClickListener;
    DoneClickListener localDoneClickListener;
    // With no activity, both locals stay null. A dirty pass then clears the buttons' click
    // listeners instead of leaving them on an older activity.
    if ((l1 != 0L) && (localSmsVerifiedActivity != null))
    {
      localNextClickListener = nextClickListener;
      if (localNextClickListener == null)
      {
        localNextClickListener = new NextClickListener();
        nextClickListener = localNextClickListener;
      }
      localNextClickListener.activity = localSmsVerifiedActivity;
      localDoneClickListener = doneClickListener;
      if (localDoneClickListener == null)
      {
        localDoneClickListener = new DoneClickListener();
        doneClickListener = localDoneClickListener;
      }
      localDoneClickListener.activity = localSmsVerifiedActivity;
    }
    else
    {
      localNextClickListener = null;
      localDoneClickListener = null;
    }
    // The buttons are touched only on a dirty pass. When the flags were already 0, the whole call
    // does nothing.
    if (l1 != 0L)
    {
      nextButton.setOnClickListener(localNextClickListener);
      doneButton.setOnClickListener(localDoneClickListener);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = dirtyFlags;
      return l != 0L;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, so a pending value-1 bit is dropped. The mask-3 test in
      // executeBindings still passes, so a full rebind follows.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are bound, so a field change never marks this binding dirty.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    return false;
  }
  
  @Override
  public final void bindState(SmsVerifiedActivity paramSmsVerifiedActivity)
  {
    // The activity is assigned before the dirty bit is set, so the executeBindings pass that
    // requestRebind triggers reads the new activity.
    activity = paramSmsVerifiedActivity;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }
  
  public static final class DoneClickListener
    implements View.OnClickListener
  {
    public SmsVerifiedActivity activity;
    
    public final void onClick(View paramView)
    {
      // Uses the activity that the most recent dirty pass with a non-null activity assigned. That
      // pass assigns it before the listener is set on the button.
      activity.onDoneClicked(paramView);
    }
  }
  
  public static final class NextClickListener
    implements View.OnClickListener
  {
    public SmsVerifiedActivity activity;
    
    public final void onClick(View paramView)
    {
      activity.onNextClicked(paramView);
    }
  }
}
