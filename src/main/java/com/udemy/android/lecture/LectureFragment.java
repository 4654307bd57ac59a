/*
 * Base class for lecture screens that builds a vertical layout: a title from the link's title
 * parameter above content that subclasses create from its url parameter. onCreateView also saves
 * the current orientation to the UserInfo preferences. The title starts hidden in landscape and
 * visible otherwise, and showLandscapeLectureTitle reveals it again.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {
    public View mLectureActionBarBg;

    abstract View createContent(String url);

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity adds this fragment only when a data URI exists, so link is non-null here; a
        // missing query key yields null, giving an empty title or a null url.
        Uri link = getActivity().getIntent().getData();
        int orientation = getResources().getConfiguration().orientation;
        // commit writes synchronously on the main thread before the views are built.
        getUserSharedPreferences().edit()
                .putInt("com.udemy.android.sa.learnBuildingYourOwn.user.lecture_orientation", orientation).commit();
        TextView title = new TextView(getActivity());
        title.setText(link.getQueryParameter("title"));
        title.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        // The field is assigned only here, so calling showLandscapeLectureTitle before
        // onCreateView throws NullPointerException.
        mLectureActionBarBg = title;
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        // The content becomes child index 1 and is sized to match the parent in both directions.
        layout.addView(createContent(link.getQueryParameter("url")), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return layout;
    }
}
