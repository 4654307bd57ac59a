/*
 * Click handler for a PDF lecture. It calls showLandscapeLectureTitle when the saved lecture
 * orientation is landscape and the action-bar background is GONE.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfLectureClickListener implements View.OnClickListener {
    final PDFLectureFragment fragment;

    public PdfLectureClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The orientation preference defaults to portrait, so with no saved value nothing happens.
        if ((fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.learnBuildingYourOwn.user.lecture_orientation",
                                            Configuration.ORIENTATION_PORTRAIT) ==
             Configuration.ORIENTATION_LANDSCAPE) &&
            (fragment.mLectureActionBarBg.getVisibility() == View.GONE)) {

            fragment.showLandscapeLectureTitle();
        }
    }
}
