/*
 * Click handler for a video lecture. In saved landscape orientation with the action-bar background
 * GONE it calls showLandscapeLectureTitle. It then shows the fragment's controller if one exists.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {
    final VideoLectureFragment fragment;

    public VideoLectureClickListener(VideoLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if ((fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.learnBuildingYourOwn.user.lecture_orientation",
                                                Configuration.ORIENTATION_PORTRAIT) ==
             Configuration.ORIENTATION_LANDSCAPE) &&
            (fragment.mLectureActionBarBg.getVisibility() == View.GONE)) {

            fragment.showLandscapeLectureTitle();
        }
        // The controller may be null. When present it is shown on every click, whatever the
        // orientation.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
