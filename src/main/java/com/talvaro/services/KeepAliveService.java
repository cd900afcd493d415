package com.talvaro.services;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import app.core.AppContext;

/**
 * Periodic job that wakes the app's process so that its alarms and receivers stay in place. The
 * job itself has no work left to do once the process is up.
 */
public class KeepAliveService extends JobService {
    private static final int JOB_ID = 1001;

    /**
     * Schedules the job every 15 minutes on any network, unless it is already pending. Needs API
     * 21 (callers check).
     */
    public static void scheduleJob() {
        Context context = AppContext.getInstance().getApplicationContext();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getId() == JOB_ID) {
                return;
            }
        }
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, KeepAliveService.class))
                .setPeriodic(15 * 60 * 1000L)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
