package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.quarotro.android.login.SmsVerifiedActivity;
import androidx.databinding.DataBindingComponent;

public final class SmsVerifiedBinding
  extends SmsVerifiedBindingBase
{
  /**
   * Maps layout ids to view indices 3 through 11.
   */
  public static final SparseIntArray VIEW_ID_INDICES;
  public long dirtyFlags;
  public DoneClickListener doneClickListener;
  public NextClickListener nextClickListener;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    VIEW_ID_INDICES = localSparseIntArray;
    localSparseIntArray.put(ResourceIds.fl_outer_login_container, 3);
    localSparseIntArray.put(ResourceIds.fl_inner_login_container, 4);
    localSparseIntArray.put(ResourceIds.button_barrier, 5);
    localSparseIntArray.put(ResourceIds.next_button_container, 6);
    localSparseIntArray.put(ResourceIds.button_progress, 7);
    localSparseIntArray.put(ResourceIds.iv_header_logo, 8);
    localSparseIntArray.put(ResourceIds.tv_version, 9);
    localSparseIntArray.put(ResourceIds.pb_splash, 10);
    localSparseIntArray.put(ResourceIds.vw_navigation_bar_background, 11);
  }
  
  public SmsVerifiedBinding(DataBindingComponent paramDataBindingComponent, View paramView, ProgressBar paramProgressBar, Button paramButton1, Button paramButton2, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, ImageView paramImageView2, ConstraintLayout paramConstraintLayout, ProgressBar paramProgressBar2, TextView paramTextView, View paramView2)
  {
    super(paramDataBindingComponent, paramView, paramProgressBar, paramButton1, paramButton2, paramFrameLayout1, paramFrameLayout2, paramImageView2, paramConstraintLayout, paramProgressBar2, paramTextView, paramView2);
  }
  
  /**
   * Reads and clears the dirty bits under the lock. A setActivity call that arrives afterwards
   * marks the binding dirty again for the next pass.
   */
  public final void e()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    SmsVerifiedActivity localSmsVerifiedActivity = activity;
    // Mask 3 covers bit 1, set by setActivity, and bit 2, set by j.
    long l1 = l & 3L;
    NextClickListener localNextClickListener;
    DoneClickListener localDoneClickListener;
    // The listeners are created once and reused on later passes, with only their activity updated.
    // When activity is null, both buttons receive a null listener.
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
    // The buttons are only touched when one of the two bits was set.
    if (l1 != 0L)
    {
      nextButton.setOnClickListener(localNextClickListener);
      doneButton.setOnClickListener(localDoneClickListener);
    }
  }
  
  public final boolean h()
  {
    synchronized (this)
    {
      long l = dirtyFlags;
      // This is true while any dirty bit is still pending.
      return l != 0L;
    }
  }
  
  public final void j()
  {
    synchronized (this)
    {
      // This assignment replaces any earlier bits instead of adding to them.
      dirtyFlags = 2L;
    }
    o();
  }
  
  public final boolean m(int paramInt1, int paramInt2, Object paramObject)
  {
    // No observed field is handled, so this always returns false.
    return false;
  }
  
  @Override
  public final boolean s(Object paramObject)
  {
    // No variable is accepted here, so this always returns false.
    return false;
  }
  
  @Override
  public final void setActivity(SmsVerifiedActivity paramSmsVerifiedActivity)
  {
    // The field is assigned before the dirty bit is set, so the next pass sees the new activity.
    activity = paramSmsVerifiedActivity;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    d(11);
    o();
  }
  
  /**
   * activity must be set before any click, or onClick throws.
   */
  public static final class DoneClickListener
    implements View.OnClickListener
  {
    public SmsVerifiedActivity activity;
    
    public final void onClick(View paramView)
    {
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
