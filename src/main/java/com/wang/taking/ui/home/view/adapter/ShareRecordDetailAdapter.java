/*
 * Binds team member rows in the shared share-record layout. The divider and side image are hidden,
 * and each row shows a circular avatar, the nickname, an initiator flag and a score. Only a row
 * whose group flag is "1" shows the flag and a count derived from the list size.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.TeamInfo;

import java.util.List;

public class ShareRecordDetailAdapter extends BaseQuickAdapter<TeamInfo, BaseViewHolder> {
    private final Context context;

    public ShareRecordDetailAdapter(Context context, List<TeamInfo> data) {
        super(R.layout.item_share_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfo item) {
        // The layout's divider and side image are not used in this list, so both are hidden.
        helper.setGone(R.id.v_line, true);
        helper.setGone(R.id.iv, true);

        //圆形头像
        CircleCrop circleCrop = new CircleCrop();
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getUser_msg().getAvatar())
                .apply(RequestOptions.bitmapTransform(circleCrop))
                .into((ImageView) helper.getView(R.id.iv_icon));

        helper.setText(R.id.tv_title, item.getUser_msg().getNickname());

        // The initiator flag is shown only when is_group equals "1".
        helper.setGone(R.id.tv_flag, !item.getIs_group().equals("1"));

        helper.setText(R.id.tv_flag, "发起人");

        // The initiator's row shows the list size minus one, so a list of 4 entries shows "3";
        // every other row shows "0".
        helper.setText(R.id.tv_share_tag, item.getIs_group().equals("1") ? String.valueOf(getData().size() - 1) : "0");

        // The score string from the model is shown as given.
        helper.setText(R.id.tv_tag, item.getGet_score());
    }
}
