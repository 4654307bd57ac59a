/*
 * Reuses the video lecture view but replaces its click listener with a VideoMashupClickListener,
 * since a view holds only one click listener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
    @Override
    View createContent(String url) {
        View view = super.createContent(url);
        view.setOnClickListener(new VideoMashupClickListener(this));
        return view;
    }
}
