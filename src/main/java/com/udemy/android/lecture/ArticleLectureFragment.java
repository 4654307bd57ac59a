/*
 * Shows an article lecture in a WebView that loads the given URL, with an ArticleTouchListener
 * reacting to touches rather than clicks.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {
    @Override
    View createContent(String url) {
        WebView view = new WebView(getActivity());
        view.loadUrl(url);
        view.setOnTouchListener(new ArticleTouchListener(this));
        return view;
    }
}
