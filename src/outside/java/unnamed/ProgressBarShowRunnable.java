/*
 * Shows a ContentLoadingProgressBar when run. setVisibility(0) is View.VISIBLE, and the reads of
 * the static c and of the current time before it keep no value.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

/** Helper runnable for showing the progress bar. */
public final class ProgressBarShowRunnable implements Runnable {

  public final ContentLoadingProgressBar progressBar;

  public ProgressBarShowRunnable(ContentLoadingProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  @Override
  public final void run() {
    int i = ContentLoadingProgressBar.c;
    ContentLoadingProgressBar contentLoadingProgressBar = progressBar;
    System.currentTimeMillis();
    contentLoadingProgressBar.setVisibility(0);
  }
}
