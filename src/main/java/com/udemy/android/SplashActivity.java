/*
 * Launch screen that records whether it was started with a data URI and then, after one second,
 * hands control to a SplashRunnable. All navigation goes through open, which passes the same data
 * URI on to the next screen and finishes this one, so a deep link survives the hop. The visible
 * flag is set in onResume and cleared in onPause, and isVisible exposes it.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashRunnable;

public class SplashActivity extends Activity {
    public UdemyApplication application = UdemyApplication.getInstance();
    public boolean hasDeepLink;
    boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasDeepLink = getIntent().getData() != null;
        // The runnable is posted on the decor view, so it runs on the main thread about 1000 ms
        // after creation.
        getWindow().getDecorView().postDelayed(new SplashRunnable(this), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    protected void onPause() {
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void continueAsGuest(SplashActivity activity) {
        activity.open(LectureActivity.class);
    }

    public static void showLogin(SplashActivity activity) {
        activity.open(LoginActivity.class);
    }

    public void open(Class<?> screen) {
        // When the splash had no data URI, getData is null and the next intent simply carries no
        // data.
        startActivity(new Intent(this, screen).setData(getIntent().getData()));
        finish();
    }
}
