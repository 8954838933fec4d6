/*
 * Shows contract signing records with the contract name, submission time, a status label and a
 * remark. The status label is chosen from the record's status code. Taps land only on the row's
 * container layout, which forwards them to an optional OnItemClickListener with the row position.
 * setRecords swaps the list without notifying, so the caller must trigger a refresh.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.SigningRecordBean;

import java.util.ArrayList;

public class SigningRecordAdapter extends RecyclerView.Adapter<SigningRecordAdapter.SigningRecordViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any records are set.
     */
    private ArrayList<SigningRecordBean> records = new ArrayList<>();
    private OnItemClickListener listener;

    public SigningRecordAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(ArrayList<SigningRecordBean> records) {
        this.records = records;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public SigningRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_signing_record, parent, false);
        // The listener is handed over at creation time, so setListener must come before holders
        // are built.
        return new SigningRecordViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SigningRecordViewHolder holder, int position) {
        SigningRecordBean info = records.get(position);
        holder.contractName.setText(info.getContract_name());
        holder.addTime.setText(info.getAdd_time());
        // Code "0" shows 审核中, "1" shows 已生效 and "2" shows 被驳回. Any other code sets no text in this
        // bind.
        if (info.getStatus().equals("0")) {
            holder.statusText.setText("审核中");
        } else if (info.getStatus().equals("1")) {
            holder.statusText.setText("已生效");
        } else if (info.getStatus().equals("2")) {
            holder.statusText.setText("被驳回");
        }
        holder.remark.setText(info.getRemark());
    }

    public static class SigningRecordViewHolder extends RecyclerView.ViewHolder {
        TextView contractName, addTime, statusText, remark;
        ConstraintLayout container;

        public SigningRecordViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            container = itemView.findViewById(R.id.layout_record);
            contractName = itemView.findViewById(R.id.tv_name);
            addTime = itemView.findViewById(R.id.tv_add_time);
            statusText = itemView.findViewById(R.id.tv_status);
            remark = itemView.findViewById(R.id.tv_remark);

            // Only the container layout is clickable here, not the whole item view.
            container.setOnClickListener(v -> {
                dispatchClick(listener, v);
            });
        }

        /**
         * Does nothing when no listener was set. The position comes from getAdapterPosition at tap
         * time.
         */
        private void dispatchClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
