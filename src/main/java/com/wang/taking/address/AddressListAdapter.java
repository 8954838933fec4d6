/*
 * Backs the three address lists: it holds a list of City objects, shows each as a name with a
 * radio button reflecting its checked flag, and reports row clicks by position. The activity owns
 * the checked flags and the data; it calls setItems for a new list and notifyItemChanged after
 * changing a flag.
 */
package com.wang.taking.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>{

    private LayoutInflater inflater;
    private List items;
    private OnItemClickListener itemClickListener;

    public AddressListAdapter(LayoutInflater inflater, OnItemClickListener itemClickListener) {
        this.inflater = inflater;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the list reference and redraws everything; passing null shows an empty list.
     */
    public void setItems(List items) {
        this.items = items;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AddressListAdapter.AddressViewHolder holder, int position) {
        // Items are cast to City, so the list must hold only City objects.
        City item = (City) items.get(position);
        holder.bind(item);
    }

    @Override
    public AddressListAdapter.AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.area_item, parent, false);
        AddressViewHolder holder = new AddressViewHolder(itemView);
        // Each holder gets the same adapter-wide listener; holders are reused across rows, so the
        // position is read when the click happens.
        holder.itemClickListener = itemClickListener;
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty so the view can be laid out before data arrives.
        return items == null ? 0 : items.size();
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameView;
        RadioButton checkBox;

        OnItemClickListener itemClickListener;

        AddressViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.check_box);
            itemView.setOnClickListener(this);
        }

        public void bind(City item) {
            nameView.setText(item.getName());
            // The radio button only mirrors the model flag; the row click, not the button, drives
            // selection.
            checkBox.setChecked(item.isChecked());
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Passes the holder's current adapter position, which the listener uses as an
                // index into its own list.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
