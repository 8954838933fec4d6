/*
 * Shows one paged list of daily-record items for a given data type. Pages of ten come from
 * CollegeDataPresenter and go into a DailyRecordItemAdapter. onResume asks for the first page and
 * the adapter's load-more module asks for later ones. onSuccess2 and onError2 close each request,
 * sharing pageIndex and firstPageLoading to decide between replacing and appending and whether a
 * resume reloads. Item child clicks open a video player or a WeChat share dialog built from a
 * Glide-loaded bitmap. Long clicks save an image to the gallery on a worker thread or copy text to
 * the clipboard.
 */
package com.wang.taking.ui.college.view.fragment;

import app.contract.BasePresenter;

import app.dialog.ShareDialog;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.R;
import com.wang.taking.activity.DailyRecordVideoPlayerActivity;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentListBinding;
import com.wang.taking.ui.college.model.DailyRecordItemBean;
import com.wang.taking.ui.college.view.adapter.DailyRecordItemAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import college.CollegeDataPresenter;

import app.util.MediaFileUtils;
import com.wang.taking.utils.ObjectUtil;
import app.util.TextHelper;
import app.util.WeChatShare;

public class DailyRecordItemFragment extends BaseFragment<CollegeDataPresenter> implements BasePresenter.ResultCallback {
    /**
     * Both values are read from the fragment arguments in onAttach and stay null if no arguments
     * were set.
     */
    private String dataType;
    private String adapterType;
    private DailyRecordItemAdapter adapter;
    /**
     * Next page to request, starting at 0. It only grows, by one after each successful page, and 0
     * means the result replaces the adapter's list.
     */
    private int pageIndex = 0;
    private final int pageSize = 10;
    /**
     * Set while the first-page request started by onResume is in flight, so a second resume does
     * not send a duplicate request.
     */
    private boolean firstPageLoading = false;

    /**
     * Glide loads the image asynchronously, and the share dialog appears only from
     * onResourceReady, so it never shows before the bitmap exists.
     */
    private void showSaveImageDialog(final String title, final String text, final String shareUrl, final String imageUrl) {

        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, @Nullable Transition transition) {
                        showShareDialog((Bitmap) resource, transition);

                    }

                    public void showShareDialog(final Bitmap bitmap, Transition transition) {
                        // Text longer than 16 characters is cut for the share description: a
                        // 20-character text keeps its first 16 plus "......", while a 16-character
                        // text is used whole.
                        String dialogText = text.length() > 16 ? text.substring(0, 16) + "......" : text;
                        new ShareDialog(context, (dialog, index) -> {
                            // The boolean passed to shareWebpage is true only when the chosen
                            // dialog index is 1. The dialog is dismissed after the share call
                            // returns.
                            WeChatShare.shareWebpage(context, index == 1, shareUrl, title, dialogText, bitmap);
                            dialog.dismiss();
                        }).show();

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Position indexes the adapter's current data, which is the list built from all pages loaded
     * so far.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DailyRecordItemBean bean = (DailyRecordItemBean) adapter.getData().get(position);
        if (view.getId() == R.id.down_line) {
            startActivity(new Intent(context, DailyRecordVideoPlayerActivity.class).putExtra("cover", bean.getCover()));
        } else if (view.getId() == R.id.share_line) {
            String shareImg;
            // Items whose bottom_type is "img" share their img path, and any other type shares
            // cover_img. Both are prefixed with the image host.
            if (bean.getBottom_type().equals("img")) {
                shareImg = com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + bean.getImg();
            } else {
                shareImg = com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + bean.getCover_img();
            }
            showSaveImageDialog(bean.getTitle(), bean.getText(), bean.getShare_url(), shareImg);
        }
    }

    private void saveBitmap(Bitmap bitmap, String fileName) {
        MediaFileUtils.saveBitmapToGallery(context, bitmap, fileName);
    }

    /**
     * Called on the worker thread from startDownload because url.openStream does network I/O. On
     * IOException the trace is printed and nothing is saved.
     */
    private void downloadBitmap(DailyRecordItemBean bean, String fileName) {
        try {
            URL url = new URL(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + bean.getImg());
            InputStream inputStream = url.openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            // 在主线程中保存图片到本地
            ThreadUtils.runOnUiThread(() -> saveBitmap(bitmap, fileName));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Menu entries for the long-press dialog. With one entry, the which index passed to
     * startDownload can only be 0.
     */
    final String[] saveItems = new String[]{"保存图片"};

    /**
     * Starts a new thread per chosen entry; dialog and which are not used.
     */
    private void startDownload(DailyRecordItemBean bean, String fileName, DialogInterface dialog, int which) {
        new Thread(() -> downloadBitmap(bean, fileName)).start();
    }

    /**
     * Always returns true, so the long click counts as handled whichever view was pressed.
     */
    private boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.image1 || view.getId() == R.id.image2) {
            DailyRecordItemBean bean = (DailyRecordItemBean) adapter.getData().get(position);
            if (bean.getBottom_type().equals("img")) {
                // The file name is the last path segment, so "a/b/c.jpg" gives "c.jpg". A path
                // with no slash is used whole because lastIndexOf returns -1 and the substring
                // starts at 0.
                String fileName = bean.getImg().substring(bean.getImg().lastIndexOf("/") + 1);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setItems(saveItems, (dialog, which) -> startDownload(bean, fileName, dialog, which));
                builder.show();
            }
        } else if (view.getId() == R.id.content) {
            try {
                // Assumes the host context is an AppCompatActivity and the content view is a
                // TextView. Any exception is caught and logged.
                TextHelper.copyToClipboard((AppCompatActivity) context, ((TextView) view).getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("tag", e.getMessage());
            }
        }
        return true;
    }

    /**
     * Load-more entry point: it requests whatever page pageIndex currently holds, which onSuccess2
     * has already advanced.
     */
    private void loadData() {
        getPresenter().loadCollegeMaterial(dataType, pageIndex, pageSize);
    }

    public DailyRecordItemFragment() {
    }

    /**
     * Arguments stored here are read back in onAttach, before the view is built.
     */
    public static DailyRecordItemFragment newInstance(String dataType, String adapterType) {
        Bundle args = new Bundle();
        DailyRecordItemFragment fragment = new DailyRecordItemFragment();
        args.putString("dataType", dataType);
        args.putString("adapterType", adapterType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        FragmentListBinding binding = (FragmentListBinding) getBinding();
        adapter = new DailyRecordItemAdapter(context, adapterType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> onItemChildClick(adapter1, view1, position));
        adapter.setOnItemChildLongClickListener((adapter1, view1, position) -> onItemChildLongClick(adapter1, view1, position));
        // Auto load-more fires when the list scrolls to its end, but not when the loaded items do
        // not fill the screen.
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        module.setOnLoadMoreListener(() -> loadData());
        module.setAutoLoadMore(true);
        module.setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * The presenter is created lazily with this fragment as its result callback, so onSuccess2 and
     * onError2 receive its replies.
     */
    protected CollegeDataPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CollegeDataPresenter(context, this);
        }
        return (CollegeDataPresenter) presenter;
    }

    @Override
    public void onSuccess2(Object result, int index) {
        // Only results tagged 0 are handled; other indices are ignored.
        if (index == 0) {
            firstPageLoading = false;
            List<DailyRecordItemBean> dailyRecordItemBeans = ObjectUtil.castList(result, DailyRecordItemBean.class);
            if (pageIndex == 0) {
                adapter.setList(dailyRecordItemBeans);
            } else {
                adapter.addData(dailyRecordItemBeans);
            }
            // A short page ends paging. For example, 7 items (fewer than pageSize) calls
            // loadMoreEnd, while exactly 10 calls loadMoreComplete, so the next scroll asks for
            // the next page.
            if (dailyRecordItemBeans.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // The increment happens after the list update, so the pageIndex == 0 check above still
            // sees the page just received.
            pageIndex++;
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
        // Clearing the flag lets the next resume retry the first page. pageIndex is unchanged, so
        // a load-more retry asks for the same page again.
        firstPageLoading = false;
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            dataType = getArguments().getString("dataType");
            adapterType = getArguments().getString("adapterType");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is requested on resume only until a page has arrived. Once pageIndex is
        // above 0, or while a first-page request is pending, resuming does not reload.
        if (pageIndex == 0 && !firstPageLoading) {
            firstPageLoading = true;
            getPresenter().loadCollegeMaterial(dataType, pageIndex, pageSize);
        }
    }


}
