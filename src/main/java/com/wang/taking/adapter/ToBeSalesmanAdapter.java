/*
 * Lists applications to become a salesman, each with avatar, name and boss user id, and shows
 * agree and reject controls by the application's status; the chosen decision is sent to the
 * server. A tap on either control rereads the item's status and acts only while it is "1": agree
 * calls the API at once, while reject opens a dialog that needs a non-empty reason first. Both
 * requests use api.getToBeSalesmanData with the user's id and token, run on the io scheduler and
 * deliver on the main thread. A "200" response shows the server's message and finishes the
 * activity; other statuses go to DateUtils.dispatchAction.
 */
package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.ToBeSalesmanInfo;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.settings.sales.ToBeSalesmanActivity;
import com.wang.taking.view.RoundImageView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import io.reactivex.schedulers.Schedulers;

public class ToBeSalesmanAdapter extends RecyclerView.Adapter {

    private ToBeSalesmanActivity activity;

    private LayoutInflater inflater;

    /**
     * Elements must be ToBeSalesmanInfo, cast both on bind and on click; setItems keeps the
     * reference and redraws all rows.
     */
    private List items;

    /**
     * Supplies the id and token sent with both requests.
     */
    private User user;

    private ApiInterface api;


    public ToBeSalesmanAdapter(ToBeSalesmanActivity activity, User user, ApiInterface api){
        this.activity = activity;
        this.user = user;
        this.api = api;
        inflater = LayoutInflater.from(activity);
    }


    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public void setItems(List items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ToBeSalesmanInfo bean = (ToBeSalesmanInfo) items.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;

        // With no avatar path the standard placeholder is loaded through Glide instead, so a
        // recycled row does not keep the previous applicant's picture.
        if(bean.getPhoneBean().getAvatar() != null) {
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")+bean.getPhoneBean().getAvatar()).into(viewHolder.avatarView);
        }else{
            Glide.with(activity).load(R.mipmap.img_std).into(viewHolder.avatarView);
        }
        viewHolder.nameView.setText(bean.getNameBean().getName());
        viewHolder.bossIdView.setText(bean.getBoss_user_id());

        String status = bean.getStatus();
        // Only a pending application shows both controls with action labels; for other statuses
        // agreeView is hidden and rejectView alone carries the outcome text.
        if("1".equals(status)){//待确定
            viewHolder.agreeView.setVisibility(View.VISIBLE);
            viewHolder.rejectView.setVisibility(View.VISIBLE);
            viewHolder.agreeView.setText("同意");
            viewHolder.rejectView.setText("拒绝");
        }else if("2".equals(status)){//拒绝
            viewHolder.agreeView.setVisibility(View.GONE);
            viewHolder.rejectView.setText("已拒绝");
        }else{//接受
            viewHolder.agreeView.setVisibility(View.GONE);
            viewHolder.rejectView.setText("已同意");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_data_to_be_salesman,parent,false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RoundImageView avatarView;

        TextView nameView;
        TextView bossIdView;

        TextView rejectView;

        TextView agreeView;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            bossIdView = itemView.findViewById(R.id.tv_boss_id);
            rejectView = itemView.findViewById(R.id.tv_un_agree);
            agreeView = itemView.findViewById(R.id.tv_agree);

            agreeView.setOnClickListener(this);
            rejectView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Status is read again at click time, so a decided application does nothing even if
            // its controls are visible.
            ToBeSalesmanInfo bean = (ToBeSalesmanInfo) items.get(getAdapterPosition());
            switch (v.getId()){
                case R.id.tv_un_agree:

                    String status = bean.getStatus();
                    if(status.equals("1")){
                        showRejectDialog();
                    }
                    break;
                case R.id.tv_agree:

                    String status2 = bean.getStatus();
                    if(status2.equals("1")){
                        agreeApplication();
                    }

                    break;
            }
        }
    }

    private void agreeApplication() {
        // "3" is the action code sent for agreeing, with an empty reason; rejectApplication sends
        // "2" with the typed reason.
        api.getToBeSalesmanData(user.getId(),user.getToken(),"3","").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {

                        // A null response is ignored and nothing is shown.
                        if(responseEntity!=null){
                            String status = responseEntity.getStatus();
                            String info = responseEntity.getInfo();

                            if("200".equals(status)){
                                // The isFinishing check keeps the toast and finish from running on
                                // an activity that is already closing while the request was in
                                // flight.
                                if(!activity.isFinishing()){
                                    AppDialogs.showToast(activity,info);
                                    activity.finish();
                                }

                            }else{
                                if(!activity.isFinishing()){
                                    DateUtils.dispatchAction(activity,status,info);
                                }
                            }
                        }

                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends with a generic network-error toast; no retry is
                        // made.
                        AppDialogs.showToast(activity,"网络错误");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted value is cast to ResponseEntity before handling, so the API
                        // observable must emit that type.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {}
                });
    }

    private void showRejectDialog() {

        AlertDialog.Builder builder= new AlertDialog.Builder(activity);

        // The dialog layout is inflated with no parent because AlertDialog supplies its own
        // container through setView.
        View view = inflater.inflate(R.layout.drawable_dialog_reject_bt,null,false);
        EditText edit = view.findViewById(R.id.et_content);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);

        AlertDialog dialog = builder.setView(view).create();

        // Both buttons capture the same dialog instance, so cancel closes it and confirm can close
        // it once the server accepts the rejection.
        cancel.setOnClickListener(v -> dismissDialog(dialog,v));
        confirm.setOnClickListener(v -> onRejectConfirm(edit,dialog,v));

        dialog.show();

    }


    /**
     * dialog确定
     */
    private void onRejectConfirm(EditText editText,AlertDialog dialog,View v) {
        // The text is trimmed first, so a reason of only spaces counts as empty: the toast appears
        // and the dialog stays open for another try.
        String content = editText.getText().toString().trim();

        if(TextUtils.isEmpty(content)) {
            AppDialogs.showToast(activity,"拒绝理由不能为空");
        }else {
            rejectApplication(content,dialog);
        }
    }

    /**
     * dialog取消
     */
    private static void dismissDialog(AlertDialog dialog,View v) {
        dialog.dismiss();
    }

    /**
     * The dialog is dismissed only on a "200" response; on any other status or a network error it
     * stays open with the typed reason still in place.
     */
    private void rejectApplication(String content, AlertDialog dialog) {
        api.getToBeSalesmanData(user.getId(),user.getToken(),"2",content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {

                        if(responseEntity!=null){
                            String status = responseEntity.getStatus();
                            String info = responseEntity.getInfo();

                            if("200".equals(status)){
                                if(!activity.isFinishing()){
                                    AppDialogs.showToast(activity,info);
                                    // Dismissing before finish closes the dialog while its window
                                    // is still attached to the activity.
                                    dialog.dismiss();
                                    activity.finish();
                                }
                            }else{
                                if(!activity.isFinishing()){
                                    DateUtils.dispatchAction(activity,status,info);
                                }
                            }
                        }

                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(activity,"网络错误");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {}
                });
    }
}
