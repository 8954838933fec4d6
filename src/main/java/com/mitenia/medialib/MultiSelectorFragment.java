/*
 * Arguments are read in onCreateView, which builds a three-column RecyclerView in code and fills
 * paths from MediaStore before returning it. GridAdapter shares the fragment's paths, selected and
 * flags. When showCamera is set, position 0 is the camera cell and every media position is shifted
 * by one. Taps route through onItemClick, which updates selected and notifies the callback; the
 * camera cell asks CameraCapture to start, and a matching activity result reports
 * CameraCapture.captureFile. Without a SelectionCallback host, taps and camera results are
 * ignored.
 */
package com.mitenia.medialib;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.CameraCapture;

/**
 * Grid of the device's images (media type 1) or videos (2), newest first, with a camera cell in
 * front when SHOW_CAMERA is set. In select mode 1 a tap toggles an item (up to MAX_SELECT_COUNT);
 * in other modes a tap chooses the item at once. The host activity gets the events through
 * SelectionCallback.
 */
public class MultiSelectorFragment extends Fragment {

    public interface SelectionCallback {
        void onPathChosen(String path);

        void onSelectionAdded(String path);

        void onSelectionRemoved(String path);

        void onCameraCaptured(File imageFile);
    }

    private static final int COLUMNS = 3;

    /**
     * Stays null when the host does not implement SelectionCallback.
     */
    private SelectionCallback callback;
    private int maxSelectCount;
    private int selectMode;
    private int mediaType;
    private boolean showCamera;
    /**
     * File paths of the rows, in DATE_ADDED descending order; adapter positions map to this list
     * minus offset().
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Can hold DEFAULT_LIST entries that are not in the grid; these still count toward
     * maxSelectCount.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private GridAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SelectionCallback) {
            callback = (SelectionCallback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the defaults apply: up to 9 items, mode 1, images, and the camera cell
        // shown.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        maxSelectCount = args.getInt("MAX_SELECT_COUNT", 9);
        selectMode = args.getInt("SELECT_MODE", 1);
        mediaType = args.getInt("MEDIA_TYPE", 1);
        showCamera = args.getBoolean("SHOW_CAMERA", true);
        ArrayList<String> defaults = args.getStringArrayList("DEFAULT_LIST");
        if (defaults != null) {
            // Copied, so toggling never changes the caller's list.
            selected = new ArrayList<>(defaults);
        }

        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        // Must follow the adapter assignment, because loadMedia calls
        // adapter.notifyDataSetChanged.
        loadMedia();
        return grid;
    }

    private void loadMedia() {
        paths.clear();
        // Any mediaType other than 2 queries images.
        Uri uri = mediaType == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Skips rows whose DATA path is null or whose file no longer exists.
                    if (path != null && new File(path).exists()) {
                        paths.add(path);
                    }
                }
            }
        } catch (SecurityException e) {
            // no read permission: the grid shows only the camera cell
        }
        // Runs even after a SecurityException, so the grid is refreshed with whatever paths were
        // found.
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(String path) {
        if (callback == null) {
            return;
        }
        // Any mode other than 1 is single choice: the path is reported at once and selected is not
        // touched.
        if (selectMode != 1) {
            callback.onPathChosen(path);
            return;
        }
        // Toggles the item. At the limit, for example with 9 of 9 selected, tapping a new item
        // adds nothing and sends no event.
        if (selected.contains(path)) {
            selected.remove(path);
            callback.onSelectionRemoved(path);
        } else if (selected.size() < maxSelectCount) {
            selected.add(path);
            callback.onSelectionAdded(path);
        }
        // Rebinds all cells so every check mark matches selected.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 32 is the request code CameraCapture starts the camera with.
        if (requestCode == 32 && resultCode == android.app.Activity.RESULT_OK && callback != null) {
            // The file comes from CameraCapture's static captureFile, not from the result Intent.
            callback.onCameraCaptured(CameraCapture.captureFile);
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * One extra leading cell when the camera cell is shown.
         */
        private int offset() {
            return showCamera ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return paths.size() + offset();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the camera cell and type 1 is a media item; getItemCount adds the camera
            // cell to paths.size().
            return showCamera && position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Square cells a third of the screen wide: for example, 1080 px gives 360 px.
            int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            cell.setPadding(2, 2, 2, 2);
            if (viewType == 0) {
                TextView camera = new TextView(parent.getContext());
                camera.setText(mediaType == 2 ? "拍摄视频" : "拍摄照片");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                // -1 is MATCH_PARENT; -2 at the check mark below is WRAP_CONTENT.
                cell.addView(camera, new FrameLayout.LayoutParams(-1, -1));
            } else {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
                TextView mark = new TextView(parent.getContext());
                mark.setText("✓");
                mark.setTextColor(Color.WHITE);
                // ARGB: alpha 0xAA, so the green is partly see-through.
                mark.setBackgroundColor(0xAA00A000);
                mark.setPadding(12, 0, 12, 0);
                cell.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.TOP));
            }
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            if (getItemViewType(position) == 0) {
                // The camera cell has no path; a tap asks CameraCapture to start, and the result
                // comes back through onActivityResult.
                cell.setOnClickListener(v -> CameraCapture.requestCameraPermission(MultiSelectorFragment.this, mediaType));
                return;
            }
            // With the camera cell shown, position 3 shows paths.get(2).
            String path = paths.get(position - offset());
            // Child 0 is the ImageView and child 1 the check mark, in the order onCreateViewHolder
            // added them.
            Glide.with(MultiSelectorFragment.this).load(new File(path)).into((ImageView) cell.getChildAt(0));
            // The check mark shows only in mode 1, for paths in selected.
            cell.getChildAt(1).setVisibility(selectMode == 1 && selected.contains(path) ? View.VISIBLE : View.GONE);
            cell.setOnClickListener(v -> onItemClick(path));
        }
    }
}
