/*
 * Binds authorised users to item_enterprise_empower rows: name, phone, user id, formatted add time
 * and a rounded avatar. Each row also has an action label that depends on addMode.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.EnterpriseEmpower;
import com.wang.taking.utils.ImageLoader;
import util.date.DateFormatUtil;

public class EnterpriseEmpowerAdapter extends BaseQuickAdapter<EnterpriseEmpower, BaseViewHolder> {
    /**
     * When true, every row's action text reads 添加; otherwise it reads 删除. setAddMode does not
     * rebind rows already shown, so set it before binding or refresh the list afterwards.
     */
    private boolean addMode = false;

    public EnterpriseEmpowerAdapter() {
        super(R.layout.item_enterprise_empower);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EnterpriseEmpower s) {
        // getUserDetails and getUserMsg are dereferenced directly, so each item needs both
        // present.
        holder.setText(R.id.tv_name, s.getUserDetails().getName())
                .setText(R.id.tv_phone, s.getUserMsg().getPhone())
                .setText(R.id.tv_user_id, String.valueOf(s.getUserId()))
                .setText(R.id.tv_option, addMode ? "添加" : "删除")
                .setText(R.id.tv_date, DateFormatUtil.formatTime("yyyy-MM-dd HH:mm:ss", s.getAddTime()));
        ImageView imageView = holder.getView(R.id.img);
        // The avatar URL is the host returned by InterfaceManager.imageHost followed by the avatar
        // path, drawn with a corner radius of 20.
        ImageLoader.loadRound(getContext(), com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + s.getUserMsg().getAvatar(),20,imageView);
    }

    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
    }
}
