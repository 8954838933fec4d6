/*
 * Lets a user compose a forum post from text and up to nine images, which they pick, reorder by
 * long-press drag and delete in a three-column grid, then uploads the images and sends the post.
 * selectedPhotos holds the image file paths in display order, and photoUris reads it live; photos
 * wraps both and is the object handed to the adapter, so each change to selectedPhotos is followed
 * by an adapter notification. Submitting disables the button and then either sends text alone or
 * uploads the images first, and onUploadResult joins the returned paths into imageUrls before
 * sendForumPost. Each failure path and each send response re-enables the submit button.
 */
package com.wang.taking.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.taking.R;
import com.wang.taking.adapter.PhotoAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.api.CosUpload;
import com.wang.taking.entity.UploadImageBean;
import com.wang.taking.utils.ToastUtil;
import app.util.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import codec.ContentEncoder;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.ImagePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddForumActivity extends BaseActivity implements ImagePicker.SelectCallback {
    @BindView(R.id.add_forum_tvSubmit)
    TextView tvSend;
    @BindView(R.id.add_forum_etContent)
    EditText etContent;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    private static final int REQUEST_CODE = 123;
    /**
     * Local file paths of the chosen images, kept in display and upload order. The list is changed
     * in place (cleared and refilled, swapped, removed from) and must not be reassigned, because
     * photos keeps the list it was given at construction.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /** The grid reads Uris from API 33 on: a live view of selectedPhotos, in the same order. */
    private final List<Uri> photoUris = new AbstractList<Uri>() {
        // A new file Uri is built on every read with no caching, so swaps and removals in
        // selectedPhotos show up at once.
        public Uri get(int i) { return Uri.fromFile(new File(selectedPhotos.get(i))); }
        public int size() { return selectedPhotos.size(); }
    };
    /**
     * This one object is passed to the adapter in init, in setData and in removeItemAt, so the
     * adapter always sees the current list.
     */
    private final UploadImageBean photos = new UploadImageBean(photoUris, selectedPhotos);
    private PhotoAdapter photoAdapter;
    /**
     * Holds the uploaded image paths joined by "|||", or "" when there are no images. It is set
     * before each call to sendForumPost.
     */
    private String imageUrls;
    private AddForumActivity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_forum_layout);
        ButterKnife.bind(this);
        activity=this;
        init();
        initListener();
    }

    @OnClick(R.id.add_forum_tvSubmit)
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.add_forum_tvSubmit:
                // Submission is refused only when the trimmed text is empty and no image is
                // chosen, so text made only of spaces still goes through if images are attached.
                // The button is disabled first to block repeat submits until a callback enables it
                // again.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())&&selectedPhotos.size()==0){
                    ToastUtil.show(activity,"请添加要添加的文字或者图片");
                }else {
                    tvSend.setEnabled(false);
                    submitForm();
                }
                break;
        }
    }

    /**
     * Shows the camera and allows at most 9 images, the same limit as the adapter's
     * setMaxCount(9). The current selection is passed in as the default list, and the result comes
     * back through onSelected.
     */
    private void openPhotoPickerApi33() {
        ImagePicker.initBuilder(activity).setShowCamera(true)
                .setSelectMode(1)
                .setMaxSelectCount(9)
                .setMediaType(1)
                .setDefaultList(selectedPhotos)
                .setListener(activity)
                .start();
    }

    /**
     * Opens the picker with the same settings as openPhotoPickerApi33. It is used below API 33.
     */
    private void openPhotoPicker() {
        ImagePicker.initBuilder(activity).setShowCamera(true)
                .setSelectMode(1)
                .setMaxSelectCount(9)
                .setMediaType(1)
                .setDefaultList(selectedPhotos)
                .setListener(activity)
                .start();
    }

    /**
     * Used as the grid's item-click handler, and view and position are not read. On API 33 and
     * later it asks for READ_MEDIA_IMAGES, and on earlier versions for READ_EXTERNAL_STORAGE. Both
     * cases also ask for CAMERA, since the picker offers the camera.
     */
    private void requestPhotoPermission(View view, int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runWithPermissions(this::openPhotoPickerApi33, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            runWithPermissions(this::openPhotoPicker, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private final OnItemStateChangedListener itemStateListener = this::applyItemStateStyle;
    private final OnItemMoveListener itemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Items of different view types are never swapped, and returning false refuses the
            // move.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) return false;
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            // The backing list is swapped before the adapter is told, so the grid, the Uri view
            // and the later upload order all agree. For example, paths [a,b,c] dragged from 0 to 1
            // become [b,a,c].
            Collections.swap(selectedPhotos, fromPosition, toPosition);
            photoAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder recyclerView) {
        }
    };

    /**
     * Tints an item while it is dragged and puts back the selectable white background when it goes
     * idle. Other states are left alone.
     */
    private void applyItemStateStyle(RecyclerView.ViewHolder viewHolder, int state) {
        if (state == OnItemStateChangedListener.ACTION_STATE_DRAG) {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(this, R.color.white_pressed));
        } else if (state == OnItemStateChangedListener.ACTION_STATE_IDLE) {
            ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this, R.drawable.select_white));
        }
    }

    private void deleteImage(View view, int position) {
        removeImage(position);
    }

    /**
     * Completes an upload. An error is handled first: the progress is dismissed and the button
     * re-enabled. An error text containing the federation-token message opens the login
     * confirmation with "604", and any other error text is shown as is. A null urls with no error
     * shows the generic upload-failed message.
     */
    private void onUploadResult(String[] urls, String error) {
        if (error != null) {
            ToastUtil.cancelProgressAnimation();
            tvSend.setEnabled(true);
            if (error.contains("Can't get a federation token")) {
                ToastUtil.LoginConfirm(this, "604");
            } else {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (urls == null) {
            ToastUtil.cancelProgressAnimation();
            tvSend.setEnabled(true);
            Toast.makeText(this, R.string.picture_upload_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        // Keep only the paths relative to the upload host, joined by "|||"
        StringBuilder sb = new StringBuilder(
                urls[0].replace(com.wang.taking.api.InterfaceManager.imageHost("https://files.example"), "").trim());
        // Example: urls ["<host>a.jpg", "<host>b.jpg"] become "a.jpg|||b.jpg". A single url gives
        // no separator at all.
        for (int i = 1; i < urls.length; i++) {
            sb.append("|||").append(urls[i].replace(com.wang.taking.api.InterfaceManager.imageHost("https://files.example"), "").trim());
        }
        imageUrls = sb.toString();
        sendForumPost();
    }

    private void sendForumPost() {
        // The text is passed through ContentEncoder.encode before it is sent. The value is encoded
        // even though the variable is named decodeContent.
        String decodeContent = ContentEncoder.encode(etContent.getText().toString());
        apiService.sendPost(user.getId(), user.getToken(), decodeContent,
                imageUrls, "").enqueue(new Callback<ResponseEntity<Object>>() {
            @Override
            public void onResponse(Call<ResponseEntity<Object>> call, Response<ResponseEntity<Object>> response) {
                ToastUtil.cancelProgressAnimation();
                tvSend.setEnabled(true);
                // Retrofit gives a null body for an unsuccessful HTTP response. In that case the
                // progress is only dismissed and the button re-enabled, with no message shown.
                ResponseEntity<Object> body = response.body();
                if (body != null) {
                    String status = body.getStatus();
                    String info = body.getInfo();
                    ToastUtil.show(activity, info);
                    // Status is compared as the string "200". On success the text is cleared, the
                    // user's own post list is opened and this screen finishes. Any other status
                    // goes to DateUtils.dispatchAction, after its info has already been shown.
                    if ("200".equals(status)) {
                        etContent.setText("");
                        startActivity(new Intent(AddForumActivity.this, MyAntForumListActivity.class));
                        finish();
                    } else {
                        DateUtils.dispatchAction(AddForumActivity.this, status, body.getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<Object>> call, Throwable t) {
                ToastUtil.cancelProgressAnimation();
                tvSend.setEnabled(true);
                ToastUtil.show(activity, "网络连接失败");
            }
        });
    }

    private void submitForm() {
        // With no images, the text is sent straight away and no upload progress is shown.
        if (selectedPhotos.size() < 1) {
            imageUrls = "";
            sendForumPost();
        } else {
            uploadImages();
        }
    }

    private void uploadImages() {
        String folder = "uploads/forum/";
        if (selectedPhotos.size() == 0) {
            imageUrls = "";
            tvSend.setEnabled(true);
        } else {
            ToastUtil.showProgress(this);
            // Uploads all the paths in their current order to the uploads/forum/ folder. The
            // result arrives through onUploadResult.
            CosUpload.getInstance().uploadImage(this, (urls, error) -> onUploadResult(urls, error), folder, selectedPhotos.toArray(new String[0]));
        }
    }


    private void init() {
        super.initView();
        tvSend.setFocusable(true);
        tvSend.setFocusableInTouchMode(true);
        tvSend.requestFocus();
        // The grid has three columns, so the nine-image limit fills three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(activity, photos);
        photoAdapter.setMaxCount(9);
        recyclerView.setAdapter(photoAdapter);
        // Tapping an item opens the picker after the permission request, and tapping an item's
        // child view deletes the image at that position.
        photoAdapter.setOnItemClickListener(this::requestPhotoPermission);
        photoAdapter.setOnChildClickListener(this::deleteImage);
        recyclerView.setOnItemMoveListener(itemMoveListener);
        recyclerView.setOnItemStateChangedListener(itemStateListener);
        // Long-press drags are handled by itemMoveListener and styled by itemStateListener.
        recyclerView.setLongPressDragEnabled(true);
    }

    /**
     * The path is removed before the adapter is told, so photos already reflects the removal when
     * removeItemAt runs.
     */
    public void removeImage(int position) {
        selectedPhotos.remove(position);
        photoAdapter.removeItemAt(photos, position);
    }

    @Override
    public void onSelected(List picked) {
        selectedPhotos.clear();
        selectedPhotos.addAll(picked);
        photoAdapter.setData(photos);
    }
}
