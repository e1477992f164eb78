/*
 * First tutorial page. It inflates its layout, loads the tutorial_icon01 drawable through
 * AppUtil.readBitMap into the icon ImageView, and clears that image when its view is destroyed.
 */
package com.ixnorex.serviceopening.pro.splash;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.utils.AppUtil;

/**
 * functional：         引导界面
 *
 */
public class TutorialFragment1 extends Fragment {

    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial_fragment1, container, false);
        imageView= (ImageView) view.findViewById(R.id.fragment1_icon);
        imageView.setImageBitmap(AppUtil.readBitMap(getActivity(),R.drawable.tutorial_icon01));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing both the drawable and the bitmap drops the view's reference to the loaded
        // image. System.gc only asks the runtime to collect; it does not force collection.
        super.onDestroyView();
        imageView.setImageDrawable(null);
        imageView.setImageBitmap(null);
        System.gc();
    }
}
