/*
 * Second tutorial page. It shows the tutorial_icon02 bitmap loaded through AppUtil.readBitMap and
 * releases it when the view is destroyed.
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

public class TutorialFragment2 extends Fragment {

    private ImageView imageView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_tutorial_fragment2, container, false);
        imageView= (ImageView) view.findViewById(R.id.fragment2_icon);
        imageView.setImageBitmap(AppUtil.readBitMap(getActivity(),R.drawable.tutorial_icon02));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Setting the bitmap and drawable to null lets the loaded bitmap be collected once the
        // view is gone. The gc call is only a request to the runtime.
        super.onDestroyView();
        imageView.setImageBitmap(null);
        imageView.setImageDrawable(null);
        System.gc();
    }
}
