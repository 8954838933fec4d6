/*
 * Shows one promotional banner built from the Propaganda object stored in the arguments under
 * "data". onCreateView inflates the layout, finds the image and title views, reads the item and
 * calls initView. initView loads the cover and sets a tap handler that opens MarqueeWebActivity
 * with the item's title, path, introduction and cover. The context saved in onAttach feeds both
 * Glide and the Intent, so this relies on onAttach running before onCreateView, as the fragment
 * lifecycle ensures.
 */
package com.wang.taking.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.activity.MarqueeWebActivity;
import com.wang.taking.entity.Propaganda;

import image.RoundedCornersTransform;

public class AntBannerFragment extends Fragment {
    private View rootView;


    ImageView bannerImage;
    TextView titleView;


    private Propaganda propaganda;
    private Context context;

    private void initView() {

        if (propaganda != null) {
            // The transform gets a corner radius of 10.0 and setCorners turns on all four corners;
            // the image URL is the host from InterfaceManager.imageHost followed by the cover
            // path.
            RoundedCornersTransform transform = new RoundedCornersTransform(context, 10.0F);
            transform.setCorners(true, true, true, true);
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + propaganda.getCover())
                    .apply(RequestOptions.bitmapTransform(transform))
                    .into(bannerImage);
            titleView.setText(propaganda.getTitle());
        }


        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(context, MarqueeWebActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("shareTitle", propaganda.getTitle());
                intent.putExtra("url", propaganda.getPath());
                intent.putExtra("indro", propaganda.getIntroduction());
                intent.putExtra("logo", propaganda.getCover());

                startActivity(intent);


            }
        });

    }

    @Override
    public void onAttach(Context context) {
        this.context = context;

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_more_bottom_marven, container, false);


        bannerImage = rootView.findViewById(R.id.image);
        titleView = rootView.findViewById(R.id.title);

        // The arguments must exist and hold a Propaganda under "data"; any other Serializable
        // stored there makes this cast throw.
        propaganda = (Propaganda) getArguments().getSerializable("data");


        initView();


        return rootView;
    }
}
