/*
 * Handles touches on an article lecture. When a finger lifts, the saved lecture orientation is
 * landscape and the action-bar background is GONE, it calls showLandscapeLectureTitle.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;

    public ArticleTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only ACTION_UP counts, so a tap triggers once and not on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if ((fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.learnBuildingYourOwn.user.lecture_orientation",
                                                Configuration.ORIENTATION_PORTRAIT) ==
                 Configuration.ORIENTATION_LANDSCAPE) &&
                        (fragment.mLectureActionBarBg.getVisibility() == View.GONE)) {

                fragment.showLandscapeLectureTitle();

            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
