/*
 * Fetches the logged-in user off the main thread, then on the main thread stores the result on the
 * application and routes the splash screen. A RetrofitError is logged and turned into null, so any
 * failed request sends the user to login. A returned user opens the lecture screen with the
 * splash's data URI.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;
import com.udemy.android.lecture.LectureActivity;

import retrofit.RetrofitError;

public class LoggedInUserTask extends AsyncTask<Void, Void, User> {
    final SplashActivity activity;

    public LoggedInUserTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            // This call blocks, which is fine here because doInBackground runs on a worker thread.
            return activity.application.api.getLoggedInUser();
        } catch (RetrofitError e) {
            L.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        // currentUser is overwritten even with null, clearing any earlier user.
        activity.application.currentUser = user;
        if (user == null) {
            SplashActivity.showLogin(activity);
        } else {
            activity.open(LectureActivity.class);
        }
    }
}
