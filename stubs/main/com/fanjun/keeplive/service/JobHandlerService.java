// Stand-in for the KeepLive library (com.fanjun.keeplive.service.JobHandlerService).
package com.fanjun.keeplive.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Declared in the manifest and stopped by MainActivity; it does no work of its own here. */
public class JobHandlerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
