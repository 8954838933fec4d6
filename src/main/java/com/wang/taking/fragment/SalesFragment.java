/*
 * Shows one block of three goods taken from a goods list, chosen by the page index passed in the
 * fragment's arguments, with each slot's image, name and price. onAttach stores the host activity.
 * onCreateView binds the views and calls loadIndex, which reads the index and calls refreshItems
 * to fill the three slots. Tapping a slot opens the goods detail screen for the goods that
 * refreshItems placed there.
 */
package com.wang.taking.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.SalesActivity;
import com.wang.taking.core.base.BaseFragment;
import com.wang.taking.entity.SalesNineInfo;
import com.wang.taking.ui.good.view.GoodActivity;

import java.util.List;

public class SalesFragment extends BaseFragment {
    @BindView(R.id.sales_top_item_img01)
    ImageView img01;
    @BindView(R.id.sales_top_item_tvName01)
    TextView tvName01;
    @BindView(R.id.sales_top_item_tvPrice01)
    TextView tvPrice01;

    @BindView(R.id.sales_top_item_img02)
    ImageView img02;
    @BindView(R.id.sales_top_item_tvName02)
    TextView tvName02;
    @BindView(R.id.sales_top_item_tvPrice02)
    TextView tvPrice02;

    @BindView(R.id.sales_top_item_img03)
    ImageView img03;
    @BindView(R.id.sales_top_item_tvName03)
    TextView tvName03;
    @BindView(R.id.sales_top_item_tvPrice03)
    TextView tvPrice03;

    //每一个fragment关联一个索引；每次从索引取3个数据；
    private int index;
    //引用关联的Activity
    private SalesActivity activity;
    //商品数据；
    private List<SalesNineInfo.GoodsInfo> goodsList;

    //分别关联到三个商品对象

    SalesNineInfo.GoodsInfo item01Goods = null;

    /**
     * Each slot field holds the goods currently shown there, and the click handler reads it; it
     * stays null until refreshItems fills it.
     */
    SalesNineInfo.GoodsInfo item02Goods = null;

    SalesNineInfo.GoodsInfo item03Goods = null;

    //更新显示
    public void refreshItems() {
        // Does nothing when there is no list, fewer than three items or a negative index. Higher
        // pages also need a longer list: the list must hold at least 3*(index+1) items, or get
        // throws IndexOutOfBoundsException.
        if (goodsList == null || goodsList.size() < 3 || index < 0) {
            return;
        }

        // last is the final position of this page's block: index 0 gives 2, so items 0 to 2; index
        // 1 gives 5, so items 3 to 5.
        int last = (index + 1) * 3 - 1;
        //先获取该页面固定的数据；
        item01Goods = goodsList.get(last - 2);
        item02Goods = goodsList.get(last - 1);
        item03Goods = goodsList.get(last);

        //更新UI显示；
        if (item01Goods != null) {
            // The image URL is the imageHost result followed by the item's thumbnail path. The
            // request is tied to the host activity through Glide.with.
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item01Goods.getThumbnail()).into(img01);
            tvName01.setText(item01Goods.getGoods_name());
            tvPrice01.setText(item01Goods.getPrice());
        }

        if (item02Goods != null) {
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item02Goods.getThumbnail()).into(img02);
            tvName02.setText(item02Goods.getGoods_name());
            tvPrice02.setText(item02Goods.getPrice());
        }

        if (item03Goods != null) {
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item03Goods.getThumbnail()).into(img03);
            tvName03.setText(item03Goods.getGoods_name());
            tvPrice03.setText(item03Goods.getPrice());
        }
    }

    //为当前fragment关联activity；
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than SalesActivity makes this cast throw ClassCastException. The stored
        // activity is used for Glide and for starting the detail screen.
        this.activity = ((SalesActivity) context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sales_fragment_layout, container, false);
        // Views must be bound before loadIndex, because refreshItems writes into them.
        ButterKnife.bind(this, view);
        loadIndex();
        return view;
    }

    @OnClick({ R.id.sales_top_item_item01, R.id.sales_top_item_item02, R.id.sales_top_item_item03 })
    public void onViewClicked(View view) {
        // Each of the three item containers opens the detail of the goods in its own slot; a slot
        // that refreshItems left empty ignores the tap.
        switch (view.getId()) {
            case R.id.sales_top_item_item01:
                //跳转到当前选中item的详情界面；
                if (item01Goods != null) {
                    openGoodsDetail( item01Goods.getGoods_id());
                }
                break;
            case R.id.sales_top_item_item02:
                if (item02Goods != null) {
                    openGoodsDetail( item02Goods.getGoods_id());
                }
                break;
            case R.id.sales_top_item_item03:
                if (item03Goods != null) {
                    openGoodsDetail( item03Goods.getGoods_id());
                }
                break;
        }
    }

    /**
     * Without arguments, index keeps its default of 0 and the first three goods are shown.
     */
    public void loadIndex() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            index = arguments.getInt("index");
        }
        refreshItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void openGoodsDetail(int goodsId) {
        // The int goods id is sent as a string extra under goodsId.
        activity.startActivity(new Intent(activity, GoodActivity.class).putExtra("goodsId", String.valueOf(goodsId)));
    }
}
