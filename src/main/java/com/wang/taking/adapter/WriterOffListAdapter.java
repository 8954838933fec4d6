/*
 * Lists WriterOffListBean records, one row each, showing name, phone, registration number and
 * sign-in time. When showVerifier is true each row also shows the verifier's name and the
 * verification time; otherwise those two views are hidden. setData swaps the list and the flag
 * without notifying, so the caller must refresh the RecyclerView afterwards.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.WriterOffListBean;

import java.util.ArrayList;

public class WriterOffListAdapter extends RecyclerView.Adapter<WriterOffListAdapter.WriterOffViewHolder> {

    private Context context;
    private ArrayList list;
    private boolean showVerifier;

    public WriterOffListAdapter(Context context, ArrayList list) {
        this.context = context;
        // The list is kept by reference, not copied, so changes the caller makes to it appear
        // after the next refresh.
        this.list = list;
    }

    @Override
    public void onBindViewHolder(WriterOffViewHolder holder, int position) {
        WriterOffListBean entity = (WriterOffListBean) list.get(position);
        holder.nameText.setText("姓名:"+entity.getUser_name());
        holder.phoneText.setText(entity.getPhone());
        holder.activeSnText.setText("报名编号:"+entity.getActive_sn());
        holder.signTimeText.setText("签到时间:"+entity.getSign_time());
        // Both branches set visibility, so a recycled row never keeps the verifier lines from an
        // earlier binding.
        if(showVerifier){
            holder.verifierText.setVisibility(View.VISIBLE);
            holder.verifierText.setText("核销员:"+entity.getName());
            holder.verityTimeText.setVisibility(View.VISIBLE);
            holder.verityTimeText.setText("核销时间:"+entity.getVerity_time());
        }else{
            holder.verifierText.setVisibility(View.GONE);
            holder.verityTimeText.setVisibility(View.GONE);
        }
    }

    @Override
    public WriterOffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_list_write_off, parent, false);
        return new WriterOffViewHolder(view);
    }

    /**
     * There is no notify call here. Rows that are already bound keep their old text and visibility
     * until the caller calls notifyDataSetChanged or the rows are rebound.
     */
    public void setData(ArrayList list, boolean showVerifier){
        this.list = list;
        this.showVerifier = showVerifier;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class WriterOffViewHolder extends RecyclerView.ViewHolder{

        TextView nameText, phoneText, activeSnText, verifierText, signTimeText, verityTimeText;

        public WriterOffViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            phoneText = itemView.findViewById(R.id.phone);
            activeSnText = itemView.findViewById(R.id.active_sn);
            verifierText = itemView.findViewById(R.id.verifier);
            signTimeText = itemView.findViewById(R.id.sign_time);
            verityTimeText = itemView.findViewById(R.id.verity_time);
        }
    }

}
