/*
 * Plays a video lecture in a VideoView whose MediaController is anchored to that view. The
 * controller is kept in a public field, where it can be reached through the fragment handed to
 * VideoLectureClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {
    public MediaController controller;

    @Override
    View createContent(String url) {
        VideoView view = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(view);
        controller.setAnchorView(view);
        view.setVideoPath(url);
        view.setOnClickListener(new VideoLectureClickListener(this));
        return view;
    }
}
