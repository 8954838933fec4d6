/*
 * Backs a list of up to five picture paths followed by an add tile. getCount reports one slot more
 * than the stored paths until five are held. That extra last slot is view type 1 and shows the add
 * tile, whose click calls onAdd. Each picture slot loads its path with Glide and reports a delete
 * tap, with its path and position, through OnPictureActionListener. Nothing in this class adds or
 * removes paths itself.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends ArrayAdapter<String> {

    private List<String> pictures;

    private LayoutInflater inflater;

    private static final int MAX_PICTURES = 5;
    private OnPictureActionListener listener;

    public PictureAdapter(@NonNull Context mContext, List<String> pictures, OnPictureActionListener listener) {
        // A null list is replaced with an empty ArrayList so that super.getCount and getPictures
        // work. pictures holds the same reference that is handed to ArrayAdapter.
        this(mContext, pictures == null ? new ArrayList<>() : pictures);
        inflater = LayoutInflater.from(mContext);
        this.listener = listener;
    }

    private PictureAdapter(@NonNull Context context, List<String> objects) {
        super(context, 0, objects);
        pictures = objects;
    }

    public List<String> getPictures() {
        return pictures;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // With 3 paths the count is 4 (three pictures plus the add tile). With 5 or more paths it
        // is 5, so the add tile disappears once the limit is reached.
        if (count < MAX_PICTURES) return count + 1;
        return MAX_PICTURES;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add tile and applies only to the slot after the last path, never when
        // exactly five paths are held. With 3 paths, positions 0 to 2 are type 0 and position 3 is
        // type 1.
        if (super.getCount() != MAX_PICTURES && position >= super.getCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let the list recycle add tiles and picture rows separately.
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every position reports itself disabled, so the parent's item-click handling never fires.
        // The add tile and the delete button rely on their own click listeners instead.
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Never reported empty, because the add tile shows even when no picture is held.
        return false;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            // The string tag "1" marks an add tile, so a recycled view without that tag, such as a
            // picture row, is replaced.
            if (convertView == null || !"1".equals(convertView.getTag())) {
                convertView = inflater.inflate(R.layout.item_picture_add, parent, false);
                convertView.setTag("1");
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onAdd();
                    }
                });
            }
        } else {
            // Picture rows are inflated fresh on every call instead of reusing convertView, so
            // each row gets a new holder bound to the current position and path.
            convertView = inflater.inflate(R.layout.item_picture, parent, false);
            ViewHolder holder = new ViewHolder(convertView, position, listener);
            convertView.setTag(holder);

            holder.setPosition(position);
            holder.bindPicture(getItem(position));
        }

        return convertView;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_pic)
        protected ImageView picture;

        /**
         * Set by bindPicture so that the delete callback can report which path to remove.
         */
        private String path;
        private int position;
        private Context context;

        private OnPictureActionListener listener;

        public ViewHolder(View convertView, int position, OnPictureActionListener listener) {
            super(convertView);
            this.position = position;
            this.listener = listener;
            context = convertView.getContext();
        }

        public void bindPicture(String path) {
            this.path = path;
            Glide.with(context)
                    .load(path)
                    .placeholder(R.mipmap.default_img)
                    .into(picture);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setListener(OnPictureActionListener listener) {
            this.listener = listener;
        }

        @OnClick(R.id.iv_delete)
        public void onPictureDelete(View v) {
            if (listener != null)
                listener.onDelete(path, position);
        }
    }

    public interface OnPictureActionListener {
        void onAdd();
        void onDelete(String path, int position);

    }
}
