/*
 * Third tutorial page. It loads the tutorial_icon03 bitmap into its icon view on creation and
 * clears it when the view is destroyed.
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

public class TutorialFragment3 extends Fragment {

    private ImageView imageView;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after
     * process or configuration changes.
     */
    public TutorialFragment3() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial_fragment3, container, false);
        imageView= (ImageView) view.findViewById(R.id.fragment3_icon);
        imageView.setImageBitmap(AppUtil.readBitMap(getActivity(),R.drawable.tutorial_icon03));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the view's image reference so the bitmap can be collected; System.gc only requests
        // a collection.
        super.onDestroyView();
        imageView.setImageDrawable(null);
        imageView.setImageBitmap(null);
        System.gc();
    }
}
