/*
 * Decides where the splash goes next. With a stored bearer token it restores the token and the
 * logged-in email, then starts LoggedInUserTask. Otherwise it clears both and either continues as
 * guest or shows login.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashRunnable implements Runnable {
    final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stops when the activity is not visible, so a hidden splash never navigates.
        if (!activity.isVisible()) {
            return;
        }
        SharedPreferences sp = UdemyApplication.getInstance()
                                               .getSharedPreferences("UserInfo",
                                                                     Context.MODE_PRIVATE);
        if (sp.contains("com.udemy.android.sa.learnBuildingYourOwn.user.bearer_token")) {
            UdemyAPIConstants.bearerToken = sp.getString(
                    "com.udemy.android.sa.learnBuildingYourOwn.user.bearer_token", null);
            activity.application.mLoggedUserEmail = sp.getString(
                    "com.udemy.android.sa.learnBuildingYourOwn.user.logged_in_user_email", null);
            new LoggedInUserTask(activity).execute();
            return;
        }

        // Clearing both fields drops any token or email still held in them.
        UdemyAPIConstants.bearerToken = null;
        activity.application.mLoggedUserEmail = null;
        // Guest access needs three things: a deep link, a stored flag that does not ask for a
        // logged-in user, and isUfbApp() returning false. Any other case shows login.
        if (activity.hasDeepLink && !sp.getBoolean("deeplink_needs_logged_in_user",
                                                   false) &&
            !activity.application.isUfbApp()) {
            SplashActivity.continueAsGuest(activity);
        } else {
            SplashActivity.showLogin(activity);
        }
    }
}
