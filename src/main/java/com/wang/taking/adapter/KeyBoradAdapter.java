/*
 * Fills a fixed twelve-key numeric pad and reports each tap to a KeyClickListener as a type and a
 * value. setListener must be called before any key is tapped.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

public class KeyBoradAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Called on every key tap; null until setListener runs.
     */
    private KeyClickListener listener;

    public KeyBoradAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(KeyClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cell_key_board, parent, false);
        return new KeyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Positions 0 to 8 show digits 1 to 9. Position 9 is the decimal point with 20px bottom
        // padding, 10 is zero, and 11 shows the delete drawable instead of text.
        if (position == 9) {
            (((KeyViewHolder) holder).keyText).setText(".");
            (((KeyViewHolder) holder).keyText).setPadding(0, 0, 0, 20);
        } else if (position == 10) {
            (((KeyViewHolder) holder).keyText).setText("0");
        } else if (position == 11) {
            (((KeyViewHolder) holder).keyText).setBackground(context.getDrawable(R.drawable.ic_shanchu));
        } else {
            (((KeyViewHolder) holder).keyText).setText(String.valueOf(position + 1));
        }

        (((KeyViewHolder) holder).keyText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((KeyViewHolder) holder).keyText.setFocusable(true);
                // Position 9 sends (dot, .) and position 11 sends (delete, delete). Every other
                // key sends count with its shown text, so position 10 sends (count, 0) and
                // position 4 sends (count, 5).
                if (position == 9)
                    listener.onKeyPressed("dot", ".");
                else if (position == 11)
                    listener.onKeyPressed("delete", "delete");
                else
                    listener.onKeyPressed("count", ((KeyViewHolder) holder).keyText.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Twelve keys, matching the cases handled in onBindViewHolder.
        return 12;
    }

    class KeyViewHolder extends RecyclerView.ViewHolder {

        TextView keyText;

        public KeyViewHolder(View itemView) {
            super(itemView);
            keyText = itemView.findViewById(R.id.tv_key);
        }

    }

    public interface KeyClickListener {
        /**
         * type is dot, delete or count, and for count the second argument carries the key's text.
         */
        void onKeyPressed(String type, String count);
    }

}
