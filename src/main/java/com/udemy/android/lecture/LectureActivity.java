/*
 * Picks a lecture fragment from the type query parameter of the launch URI and places it as the
 * window content.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class LectureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack duplicates; without a link there is nothing to show.
        if (savedInstanceState != null || link == null) {
            return;
        }
        String type = link.getQueryParameter("type");
        // pdf, video and mashup map to their own fragments; any other or missing type, such as
        // article, falls back to the article view.
        LectureFragment fragment = "pdf".equals(type) ? new PDFLectureFragment()
                : "video".equals(type) ? new VideoLectureFragment()
                : "mashup".equals(type) ? new VideoMashupLectureFragment() : new ArticleLectureFragment();
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
