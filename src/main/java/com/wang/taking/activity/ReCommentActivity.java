/*
 * Screen for posting a follow-up review, built on a RecyclerView driven by RecommentAdapter.
 * onAddImageClick records the row position, then asks for camera and image-read permissions chosen
 * by Android version before opening ImagePicker for one image, seeded with the sub-adapter's
 * current URIs. The picked URLs return through onSelected, which wraps each one in a MediaPickBean
 * and passes the list to the adapter for the recorded row.
 */
package com.wang.taking.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.adapter.RecommentAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.MediaPickBean;

import media.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.utils.ToastUtil;

public class ReCommentActivity extends BaseActivity implements ImagePicker.SelectCallback {
    RecyclerView recyclerView;

    private ReCommentActivity activity;

    List mediaList;

    private RecommentAdapter adapter;

    /**
     * Row whose media is being picked; set before the picker opens and read again in onSelected.
     */
    int pickPosition;

    private ArrayList<String> selectedUris;


    /**
     * Limits the pick to one image and passes the sub-adapter's current URIs as the picker's
     * default list.
     */
    private void openPicker() {
        ImagePicker.initBuilder(activity)
                .setShowCamera(true)
                .setMaxSelectCount(1)
                .setMediaType(1)
                .setDefaultList(adapter.getSubAdapter().getUriList())
                .setListener(this)
                .start();
    }

    private void init() {
        super.initView();
        setTitleText("发表追评");
        rightText.setVisibility(View.VISIBLE);

        rightText.setTextColor(ContextCompat.getColor(this, 2131100451)); //字体颜色
        rightText.setText("发布追评");
        LinearLayoutManager layoutManager = new LinearLayoutManager(ReCommentActivity.this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommentAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onSelected(List urls) {
        mediaList = new ArrayList();
        if (urls.size() > 0) {
            for (Object object : urls) {
                String url = (String) object;
                Log.i("tag", "-----------------------url:" + url);
                final MediaPickBean item = new MediaPickBean();
                item.setUri(url);
                mediaList.add(item);
            }
        }
        if (adapter != null) {
            adapter.updateData(mediaList, pickPosition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 16 with RESULT_OK stores the "SELECT_RESULT" string list into
        // selectedUris.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            selectedUris = data.getStringArrayListExtra("SELECT_RESULT");
            for (String uri : selectedUris) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493645);
        recyclerView = (RecyclerView) findViewById(2131298236);
        activity = this;
        init();
        setupStatusBar();
    }

    public void onAddImageClick(int pos) {
        pickPosition = pos;
        ToastUtil.show(this, "addImg");
        //打开图库
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(this::openPicker, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            runWithPermissions(this::openPicker, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Records the row position, as the image path does.
     */
    public void onAddVideoClick(int pos) {
        pickPosition = pos;
        ToastUtil.show(this, "addVidio");
    }
}
