/*
 * Last tutorial page. It shows the tutorial_icon04 bitmap and an enter button that opens
 * MainActivity and closes the activity hosting the tutorial. Like the other pages, it clears its
 * image when the view is destroyed.
 */
package com.ixnorex.serviceopening.pro.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.utils.AppUtil;

public class TutorialFragment4 extends Fragment {

    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial_fragment4, container, false);
        Button button = (Button) view.findViewById(R.id.tutorial_enter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish() after startActivity removes the tutorial's host activity, so
                // pressing back from MainActivity does not return to the tutorial.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        imageView= (ImageView) view.findViewById(R.id.fragment4_icon);
        imageView.setImageBitmap(AppUtil.readBitMap(getActivity(),R.drawable.tutorial_icon04));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the image reference held by the view, as the other tutorial pages do; the gc
        // call is only a request.
        imageView.setImageBitmap(null);
        imageView.setImageDrawable(null);
        System.gc();
    }
}
