/*
 * Feeds a folder picker list in which position 0 is a synthetic "all media" row and positions 1..n
 * map to folders 0..n-1. The all row shows the summed item count and the first folder's cover. The
 * other rows show their folder's name, count and cover. mediaType picks the count unit and the
 * cover source, and selectedIndex, counted in adapter positions, marks the chosen row.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mitenia.medialib.R;

import app.media.model.MediaFolder;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; setFolders may replace it with the caller's list or clear it in place.
     */
    private List folders = new ArrayList<>();
    private LayoutInflater inflater;
    int selectedIndex = 0;  // 选中的相册索引
    private int mediaType;  // 2 means video

    public FolderAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Sums media across folders. For example, folders holding 3 and 5 items give 8, and no folders
     * give 0.
     */
    private int getTotalCount() {
        int total = 0;
        if (folders == null || folders.size() <= 0) {
            return total;
        }

        MediaFolder folder;
        for (int i = 0, length = folders.size(); i < length; i++) {
            folder = (MediaFolder) folders.get(i);
            total += folder.mediaList.size();
        }
        return total;
    }

    @Override
    public int getCount() {
        // One more than the number of folders to make room for the all row, so the list has one
        // row even when no folders are loaded.
        return folders.size() + 1;
    }

    @Override
    public MediaFolder getItem(int i) {
        // The all row has no folder of its own, so the other positions shift down by one.
        if (i == 0) {
            return null;
        }
        return (MediaFolder) folders.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        FolderViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_media_folder, viewgroup, false);
            holder = new FolderViewHolder(view);
        } else {
            // Reuses the holder that FolderViewHolder stored as the view's tag.
            holder = (FolderViewHolder) view.getTag();
        }

        String unit = "";
        if (mediaType == 2) {
            unit = "个";
        } else {
            unit = "张";
        }
        MediaFolder folder;
        // With no folders, the all row leaves its text and cover as they are and only updates the
        // indicator.
        if (i == 0) {
            if (folders.size() > 0) {
                holder.name.setText(mediaType == 2 ? R.string.folder_all_video : R.string.folder_all_picture);
                // Example: with folders of 3 and 5 photos in picture mode, this shows "8张".
                holder.size.setText(String.format("%s%s", getTotalCount(), unit));
                // The all row borrows the first folder's cover.
                holder.bind((MediaFolder) folders.get(0));
            }
        } else {
            folder = getItem(i);
            holder.name.setText(folder.name);
            holder.size.setText(String.format("%s%s", folder.mediaList.size(), unit));
            holder.bind(getItem(i));
        }

        // Only the row matching selectedIndex shows the indicator. The others use INVISIBLE rather
        // than GONE, so the row layout does not shift.
        if (selectedIndex == i) {
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public void setFolders(List folders) {
        // A non-empty list is adopted without copying. Null or empty clears the current list in
        // place, which also empties it for anyone else who holds that list.
        if (folders != null && folders.size() > 0) {
            this.folders = folders;
        } else {
            this.folders.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the rows, so set it before setFolders or notify afterwards.
     */
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Skips the refresh when the same row is selected again.
        if (this.selectedIndex == selectedIndex)
            return;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }


    class FolderViewHolder {
        ImageView cover;
        TextView name, size;
        ImageView indicator;

        FolderViewHolder(View itemView) {
            cover = itemView.findViewById(R.id.cover);
            name = itemView.findViewById(R.id.name);
            size = itemView.findViewById(R.id.size);
            indicator = itemView.findViewById(R.id.indicator);
            itemView.setTag(this);
        }

        void bind(MediaFolder folder) {
            if (folders.size() > 0) {
                // Video mode shows the background color, then the folder cover's thumbnail if one
                // exists. Other modes load the cover path through Glide with the original data
                // cached on disk, the color as placeholder and error, and center cropping.
                if (mediaType == 2) {
                    cover.setImageResource(R.color.color_folder_bg);
                    Bitmap coverBitmap = folder.cover.thumbnail;
                    if (coverBitmap != null) {
                        cover.setImageBitmap(coverBitmap);
                    }
                } else {
                    Glide.with(context)
                            .load(folder.cover.path)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .placeholder(R.color.color_folder_bg)
                                    .error(R.color.color_folder_bg)
                                    .centerCrop())
                            .into(cover);
                }

            }
        }
    }
}
