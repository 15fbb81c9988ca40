/*
 * Builds a fragment whose arguments carry a picture URL, a title and a notice resource id, and
 * fills its layout from them once the view exists.
 */
package com.zendarel.lib_concert.concert;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.R;

/**
 * What the player area shows instead of the video: a picture ("pic", a URL), the concert's title
 * and a notice ("notice", a string resource), with the screen's back button.
 */
public class ConcertNoticeFragment extends Fragment {
    /**
     * The values go through a Bundle so they survive the fragment being recreated by the platform.
     */
    public static ConcertNoticeFragment newInstance(String pic, String title, int notice) {
        Bundle args = new Bundle();
        args.putString("pic", pic);
        args.putString("title", title);
        args.putInt("notice", notice);
        ConcertNoticeFragment fragment = new ConcertNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_concert_notice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        String pic = args.getString("pic");
        // A null pic loads nothing, so the picture view stays as the layout has it.
        if (pic != null) {
            MiguImgLoader.with(getContext()).load(pic).into((ImageView) view.findViewById(R.id.concert_notice_pic));
        }
        ((TextView) view.findViewById(R.id.concert_notice_title)).setText(args.getString("title"));
        TextView notice = (TextView) view.findViewById(R.id.concert_notice_text);
        // A notice of 0 counts as none, and the text view keeps the layout's visibility.
        if (args.getInt("notice") != 0) {
            notice.setText(args.getInt("notice"));
            notice.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.concert_notice_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the tap through the activity's back handling, the same path as the device
                // back button.
                getActivity().onBackPressed();
            }
        });
    }
}
