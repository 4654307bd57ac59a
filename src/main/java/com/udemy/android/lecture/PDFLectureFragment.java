/*
 * Shows a PDF lecture by loading the given URL in a WebView and attaching a
 * PdfLectureClickListener for clicks, not touches.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.PdfLectureClickListener;

public class PDFLectureFragment extends LectureFragment {
    @Override
    View createContent(String url) {
        WebView view = new WebView(getActivity());
        view.loadUrl(url);
        view.setOnClickListener(new PdfLectureClickListener(this));
        return view;
    }
}
