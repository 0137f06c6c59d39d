/*
 * A single Function0 class that serves three actions, chosen by the id given at construction. Id 0
 * runs a wrapped Function0, id 1 finishes a HelpActivity, and any other id cancels scheduled jobs
 * and then schedules work again through WorkManager. Each branch casts the target to its own type,
 * so the target must match the id.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvp.activities.HelpActivity;

public final class MultiActionRunnable2 implements Function0<Unit> {
    public final int actionId;
    public final Object target;

    public MultiActionRunnable2(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i2 = this.actionId;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                // Finishing the activity closes the help screen that owns this callback.
                HelpActivity this$0 = (HelpActivity) obj;
                int i = HelpActivity.NO_STATE;
                this$0.finish();
                return Unit.INSTANCE;
            default:
                WorkManagerImpl workManager = (WorkManagerImpl) obj;
                WorkDatabase workDatabase = workManager.c;
                Context context = workManager.a_5;
                // On API level 34 and above, cancelAll is first called on the scheduler that
                // WorkJobSchedulers.get returns for this context.
                if (Build.VERSION.SDK_INT >= 34) {
                    WorkJobSchedulers.get(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                // Each pending job found for this context is then cancelled by its id. A null or
                // empty list skips the loop.
                ArrayList list = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                if (list != null && !list.isEmpty()) {
                    for (JobInfo info : (ArrayList<JobInfo>) list) {
                        JobSchedulerUtils.cancelJobById(jobScheduler, info.getId());
                    }
                }
                workDatabase.x().m();
                // Once the old jobs are cancelled, scheduleEligibleWork is called with the
                // manager's fields and its database so that eligible work is scheduled again.
                SchedulerHelper.scheduleEligibleWork(workManager.b, workDatabase, workManager.e_3);
                return Unit.INSTANCE;
        }
    }
}
