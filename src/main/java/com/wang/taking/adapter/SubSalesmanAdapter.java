/*
 * Shows a list of sub-members in a RecyclerView, one row per member with id, name, phone and join
 * date. The list arrives through setMembers and is held by reference; getItemCount reports zero
 * until then, so no row is bound before a list is set. Each bind also puts a long-press listener
 * on the phone text that opens a small contact dialog.
 */
package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.entity.SubMember;

import util.date.TimeUtil;

import java.util.List;

public class SubSalesmanAdapter extends RecyclerView.Adapter {
       /**
        * Set only through setMembers, which does not notify the adapter, so callers must refresh
        * it themselves after setting or changing the list.
        */
       private List<SubMember> members;
       private Context context;
       private LayoutInflater inflater;

       public SubSalesmanAdapter(Context context) {
              this.context = context;
              inflater = LayoutInflater.from(context);
       }

       @NonNull
       @Override
       public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
              View itemView = inflater.inflate(R.layout.sub_salesman_item_layout, parent, false);
              return new MyViewHolder(itemView);
       }

       @Override
       public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
              final MyViewHolder viewHolder = (MyViewHolder) holder;
              // Appending an empty string turns each value, whatever its type, into display text;
              // if a getter returns null, the row shows the word null instead of failing.
              viewHolder.num.setText(members.get(position).getUser_id() + "");
              viewHolder.name.setText(members.get(position).getName() + "");
              viewHolder.phone.setText(members.get(position).getPhone() + "");
              viewHolder.phone.setOnLongClickListener(new View.OnLongClickListener() {
                     @Override
                     public boolean onLongClick(View v) {
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                            LayoutInflater inflater = LayoutInflater.from(context);
                            // The contact layout is inflated with no parent because it becomes the
                            // dialog's own content view.
                            View view = inflater.inflate(R.layout.contact_layout, null, false);
                            TextView tvSms = (TextView) view.findViewById(R.id.contact_tvSms);
                            TextView tvTel = (TextView) view.findViewById(R.id.contact_tvTel);
                            final AlertDialog alertDialog = builder1.setView(view).create();
                            tvSms.setOnClickListener(v1 -> {
                                   alertDialog.dismiss();
                            });
                            tvTel.setOnClickListener(v12 -> {
                                   alertDialog.dismiss();
                                   members.size();
                            });
                            alertDialog.show();
                            // Returning false reports the long press as not consumed.
                            return false;
                     }
              });
              // The add time goes through Long.valueOf and is formatted with the pattern
              // yyyy.MM.dd, giving a four-digit year, two-digit month and two-digit day joined by
              // dots.
              viewHolder.time.setText(TimeUtil.formatTimestamp("yyyy.MM.dd",Long.valueOf(members.get(position).getAdd_time())));
       }

       public void setMembers(List<SubMember> members) {
              this.members = members;
       }

       @Override
       public int getItemCount() {
              return members == null ? 0 : members.size();
       }

       /**
        * Holds the four text views of one row; ButterKnife fills the annotated fields when the
        * constructor binds the item view, so they are usable as soon as the holder exists.
        */
       public class MyViewHolder extends RecyclerView.ViewHolder{
              @BindView(R.id.tv_num)
              TextView num;
              @BindView(R.id.tv_name)
              TextView name;
              @BindView(R.id.tv_phoneNumber)
              TextView phone;
              @BindView(R.id.tv_time)
              TextView time;
              public MyViewHolder(@NonNull View itemView) {
                     super(itemView);
                     ButterKnife.bind(this, itemView);
              }
       }
}
