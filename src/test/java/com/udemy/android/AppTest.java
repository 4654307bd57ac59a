/*
 * Robolectric tests for the startup flow, visit tracking, device registration and lecture screens,
 * run against the API endpoint set in resources. idle drives the main looper and sleeps between
 * passes, so asynchronous callbacks and background tasks can finish before the assertions run.
 * launch stores a bearer token, starts the splash with a link, checks that the link was forwarded
 * and returns which activity was opened.
 */
package com.udemy.android;

import static com.udemy.android.client.helper.UdemyAPIRequestInterceptor.*;
import static org.junit.Assert.*;

import android.content.*;
import android.net.Uri;
import android.view.*;

import com.udemy.android.dao.model.*;
import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.*;

import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * KEY prefixes every preference key the app uses; LINK lacks only the type value, which the
     * tests append.
     */
    static final String KEY = "com.udemy.android.sa.learnBuildingYourOwn.", LINK = "udemy://lecture?url=a&type=";
    UdemyApplication app = UdemyApplication.getInstance();
    SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

    void idle() {
        // 40 passes of 2000 ms looper time plus a 50 ms real sleep each give about 2 s of wall
        // time for network replies.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(2000);
            LockSupport.parkNanos(50000000);
        }
    }

    String launch(String token, String link) {
        prefs.edit().putString(KEY + "user.bearer_token", token).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(null, Uri.parse(link))).setup().get();
        idle();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(link, next.getDataString());
        return next.getComponent().getShortClassName();
    }

    @Test
    public void launch() {
        // A known token opens the lecture and sets user id 1, and an unknown token ends at login.
        // With no token the user goes on as a guest unless the deeplink_needs_logged_in_user flag
        // is set.
        assertEquals(".lecture.LectureActivity", launch("token-ann", LINK));
        assertEquals(1, app.currentUser.getId().intValue());
        assertEquals(".LoginActivity", launch("unknown", LINK));
        assertEquals(".lecture.LectureActivity", launch(null, LINK));
        prefs.edit().putBoolean("deeplink_needs_logged_in_user", true).commit();
        assertEquals(".LoginActivity", launch(null, LINK));
        // A splash paused before its one-second delay runs out must not finish.
        SplashActivity hidden = Robolectric.buildActivity(SplashActivity.class).setup().pause().get();
        idle();
        assertFalse(hidden.isFinishing());
    }

    @Test
    public void visit() {
        // A Visit with all fields null must leave preferences untouched until the looper runs;
        // after that, the stored visitor token and the interceptor field must agree.
        new SetupVisitCallback(new SetupVisitJob(app)).success(new Visit(), null);
        assertTrue(prefs.getAll().isEmpty());
        idle();
        assertEquals(prefs.getString(KEY + "visitor", ""), visitorToken);
        // Running onCreate again with a stored visit token must load that token into the
        // interceptor.
        prefs.edit().putString(KEY + "visit", "v1").commit();
        app.onCreate();
        idle();
        assertEquals("v1", visitToken);
    }

    @Test
    public void deviceRegistration() throws Exception {
        // The first registration has no current user and the second runs with user id 7. The
        // stored device token must be the latest one, and the server's device list must show both
        // events in order, with userId 7 after the logout event.
        new DeviceRegistrationTask(app, "push-1", "login").run();
        // Gson fills the package-private id field directly, because User has no setter.
        app.currentUser = new com.google.gson.Gson().fromJson("{id:7}", User.class);
        new DeviceRegistrationTask(app, "push-2", "logout").run();
        assertEquals("push-2", prefs.getString(KEY + "device_token", ""));
        String all = new Scanner(new URL(app.getString(R.string.api_url) + "/devices").openStream()).nextLine();
        assertTrue(all.matches(".*login.*model.*push-1.*logout.*userId.: .7.*push-2.*"));
    }

    @Test
    public void lectureTitle() {
        // For each orientation and lecture type, the title must start hidden only in landscape.
        // After it is hidden and the content gets a touch and a click, it must be visible only in
        // landscape, and video types must show their controller.
        for (boolean land : new boolean[] {false, true}) {
            RuntimeEnvironment.setQualifiers(land ? "land" : "port");
            for (String type : new String[] {"article", "pdf", "video", "mashup"}) {
                LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class,
                        new Intent(null, Uri.parse(LINK + type))).setup().get().getFragmentManager().findFragmentById(android.R.id.content);
                View bar = fragment.mLectureActionBarBg, content = ((ViewGroup) fragment.getView()).getChildAt(1);
                assertEquals(land, bar.getVisibility() == View.GONE);
                bar.setVisibility(View.GONE);
                // Both a touch and a click are sent because the article view listens for touches
                // while the other views listen for clicks.
                content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
                content.performClick();
                assertEquals(land, bar.getVisibility() == View.VISIBLE);
                assertTrue(!(fragment instanceof VideoLectureFragment) || ((VideoLectureFragment) fragment).controller.isShowing());
            }
        }
    }
}
