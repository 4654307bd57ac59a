/*
 * Starts the asynchronous visit setup request and passes itself to a SetupVisitCallback, so the
 * callback can reach the application. updateVisitRefreshTimer stores now plus one day under
 * REFRESH_TIME, and UdemyApplication.onCreate compares that value with the clock to decide whether
 * to run the job again.
 */
package com.udemy.android.job;

import android.text.format.DateUtils;

import com.udemy.android.UdemyApplication;

import unnamed.SetupVisitCallback;

public class SetupVisitJob implements Runnable {
    public static final String REFRESH_TIME = "com.udemy.android.sa.learnBuildingYourOwn.visit_refresh_time";
    public UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.api.setupVisit(new SetupVisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        // Stored at time T, the value is T + 86,400,000 ms, so startups before then skip the job.
        application.addToSharedPref(REFRESH_TIME, String.valueOf(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS));
    }
}
