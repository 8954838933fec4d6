/*
 * Lists layoff entries for either staff or bosses in a RecyclerView and lets each row send a
 * layoff request through the API. The userType string given at construction decides, in every
 * method, whether staffList or bossList is read, so only the list matching it has to be set.
 * Binding fills a row and attaches click handlers: the apply button sends a request at once, while
 * the revoke button first shows a yes/no dialog. Each request runs on an IO thread and reports
 * back on the main thread with a toast. On status "200" it asks the hosting LayoffActivity to
 * reload its list.
 */
package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.entity.LayOffBoss;
import com.wang.taking.entity.LayOffStuff;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.settings.sales.LayoffActivity;
import com.wang.taking.view.RoundImageView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;

import util.date.TimeUtil;

public class MyLayoffAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Compared with "staff" exactly; any other value, null included, selects the boss list
     * everywhere in this adapter.
     */
    private String userType;
    private ApiInterface apiInterface;
    /**
     * Supplies the id and token sent with every layoff request.
     */
    private User user;
    /**
     * Both lists stay null until their setter runs; getItemCount treats null as an empty list.
     */
    private List<LayOffBoss> bossList;
    private List<LayOffStuff> staffList;

    public MyLayoffAdapter(Context context, String userType, ApiInterface apiInterface, User user) {
        this.context = context;
        this.userType = userType;
        this.apiInterface = apiInterface;
        this.user = user;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Sends a layoff request for a staff entry's salesman user id with the given style code; a
     * null bean sends nothing. applyBossLayoff repeats the same response handling.
     */
    private void applyStaffLayoff(String style, LayOffStuff bean) {
        if (bean != null) {
            Log.e("tag", "staffBean.getSalesman_user_id()==" + bean.getSalesman_user_id());
            // Subscribing on the IO scheduler keeps the network call off the UI thread, and
            // observing on the main thread lets the callbacks show toasts and touch the activity.
            apiInterface.applyLayoff(user.getId(), user.getToken(), bean.getSalesman_user_id(), style)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // Any non-null response shows its info text as a toast, whatever its
                        // status; only status "200" triggers a reload. The cast requires the
                        // adapter's context to be a LayoffActivity, otherwise it fails at this
                        // point.
                        public void handleEntity(ResponseEntity o) {
                            if (o != null) {
                                String status = o.getStatus();
                                AppDialogs.showToast(MyLayoffAdapter.this.context, o.getInfo());
                                if ("200".equals(status)) {
                                    LayoffActivity activity = (LayoffActivity) context;
                                    activity.reloadLayoffList();
                                }
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            // Each emitted item is treated as a ResponseEntity; any other type
                            // would fail this cast.
                            handleEntity((ResponseEntity) o);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Every failure shows the same fixed toast and leaves the list as it
                            // is.
                            AppDialogs.showToast(MyLayoffAdapter.this.context, "网络错误");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Same flow as applyStaffLayoff, but the request carries the entry's boss user id.
     */
    private void applyBossLayoff(String style, LayOffBoss bean) {
        if (bean != null) {
            Log.e("tag", "bossBean.getBoss_user_id()==" + bean.getBoss_user_id());
            apiInterface.applyLayoff(user.getId(), user.getToken(), bean.getBoss_user_id(), style)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        public void handleEntity(ResponseEntity o) {
                            if (o != null) {
                                String status = o.getStatus();
                                AppDialogs.showToast(MyLayoffAdapter.this.context, o.getInfo());
                                if ("200".equals(status)) {
                                    LayoffActivity activity = (LayoffActivity) context;
                                    activity.reloadLayoffList();
                                }
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            handleEntity((ResponseEntity) o);
                        }

                        @Override
                        public void onError(Throwable t) {
                            AppDialogs.showToast(MyLayoffAdapter.this.context, "网络错误");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        // Example: with userType "staff" and 3 staff entries this returns 3, even if bossList
        // holds 10.
        if ("staff".equals(userType)) {
            return staffList != null ? staffList.size() : 0;
        } else {
            return bossList != null ? bossList.size() : 0;
        }
    }

    /**
     * The raw list is stored as given, so its elements must be LayOffBoss objects for
     * onBindViewHolder; every row is redrawn.
     */
    public void setBossList(List list) {
        this.bossList = list;
        notifyDataSetChanged();
    }

    /**
     * Same as setBossList, but the elements must be LayOffStuff objects.
     */
    public void setStaffList(List list) {
        this.staffList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LayoffViewHolder viewHolder = (LayoffViewHolder) holder;
        if ("staff".equals(userType)) {
            // Only entries whose status is "1" show the two action buttons. Both visibilities are
            // set on every bind because a holder is reused for other entries.
            if ("1".equals(staffList.get(position).getStatus())) {
                viewHolder.revokeButton.setVisibility(View.VISIBLE);
                viewHolder.applyButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.revokeButton.setVisibility(View.GONE);
                viewHolder.applyButton.setVisibility(View.GONE);
            }
            viewHolder.statusView.setText(staffList.get(position).getStatus_button());
            String avatar = staffList.get(position).getStaff_msg().getAvatar();
            // The avatar is a path appended to the image host. The image is cleared when it is null.
            if (avatar != null) {
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + avatar).into(viewHolder.avatarView);
            } else {
                Glide.with(context).load((String) null).into(viewHolder.avatarView);
            }
            // The details object is read without a null check, so each entry needs one. A null
            // name is shown as empty text so a recycled row does not keep an earlier name.
            LayOffStuff.LayoffStaffNameBean bean = staffList.get(position).getStaff_details();
            if (bean.getName() != null) {
                viewHolder.nameView.setText(bean.getName());
            } else {
                viewHolder.nameView.setText("");
            }
            // Staff rows take the shown id from the details object, while boss rows use the
            // entry's own boss user id.
            viewHolder.userIdView.setText(bean.getUser_id());
            // The remove time is converted with Long.valueOf and formatted by TimeUtil with the
            // pattern yyyy-MM-dd, so it has to be numeric.
            viewHolder.timeView.setText(String.valueOf(TimeUtil.formatTimestamp("yyyy-MM-dd", Long.valueOf(staffList.get(position).getRemove_time()))));
        } else {
            // Boss rows follow the staff branch step by step, reading boss_msg and boss_details
            // instead.
            if ("1".equals(bossList.get(position).getStatus())) {
                viewHolder.revokeButton.setVisibility(View.VISIBLE);
                viewHolder.applyButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.revokeButton.setVisibility(View.GONE);
                viewHolder.applyButton.setVisibility(View.GONE);
            }
            viewHolder.statusView.setText(bossList.get(position).getStatus_button());
            String avatar = bossList.get(position).getBoss_msg().getAvatar();
            if (avatar != null) {
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + avatar).into(viewHolder.avatarView);
            } else {
                Glide.with(context).load((String) null).into(viewHolder.avatarView);
            }
            LayOffBoss.BossDetail bean = bossList.get(position).getBoss_details();
            if (bean.getName() != null) {
                viewHolder.nameView.setText(bean.getName());
            } else {
                viewHolder.nameView.setText("");
            }
            viewHolder.userIdView.setText(bossList.get(position).getBoss_user_id());
            viewHolder.timeView.setText(String.valueOf(TimeUtil.formatTimestamp("yyyy-MM-dd", Long.valueOf(bossList.get(position).getRemove_time()))));
        }

        // The handler picks its entry with the position captured at bind time and sends style "3"
        // for staff or "4" for bosses without asking first.
        viewHolder.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("staff".equals(userType)) {
                    applyStaffLayoff("3", staffList.get(position));
                } else {
                    applyBossLayoff("4", bossList.get(position));
                }
            }
        });

        // Revoking asks for confirmation in a dialog built from the logout dialog layout, with its
        // title and both button texts replaced.
        viewHolder.revokeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                View dialogView = layoutInflater.inflate(R.layout.dialog_logout, null, false);
                TextView title = dialogView.findViewById(R.id.logout_dialog_title);
                TextView confirm = dialogView.findViewById(R.id.logout_dialog_confirm);
                TextView cancel = dialogView.findViewById(R.id.logout_dialog_cancel);
                title.setText("是否确认离职申请？");
                confirm.setText("是");
                cancel.setText("否");
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // Cancel only closes the dialog; no request is sent.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                // The dialog is dismissed before the request goes out; the request uses style "5"
                // for staff or "6" for bosses, picked by the bound position.
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        if ("staff".equals(userType)) {
                            applyStaffLayoff("5", staffList.get(position));
                        } else {
                            applyBossLayoff("6", bossList.get(position));
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = layoutInflater.inflate(R.layout.list_item_layoff, parent, false);
        return new LayoffViewHolder(view);
    }

    /**
     * Holds the row views looked up once per inflated item; the same holder type serves staff and
     * boss rows.
     */
    class LayoffViewHolder extends RecyclerView.ViewHolder {
        RoundImageView avatarView;
        TextView nameView;
        TextView timeView;
        TextView userIdView;
        TextView revokeButton;
        TextView applyButton;
        TextView statusView;

        public LayoffViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.layoff_list_item_avatar);
            nameView = itemView.findViewById(R.id.layoff_list_item_name);
            timeView = itemView.findViewById(R.id.layoff_list_item_time);
            userIdView = itemView.findViewById(R.id.layoff_list_item_userId);
            revokeButton = itemView.findViewById(R.id.layoff_list_item_revoke);
            applyButton = itemView.findViewById(R.id.layoff_list_item_apply);
            statusView = itemView.findViewById(R.id.layoff_list_item_status);
        }
    }
}
