/*
 * Shows the store and review section of a goods page, filled from a GoodsDtailBean that setData
 * supplies. setData inflates a layout into this view, and bindData then fills the comment list,
 * the store logo, name and score, and the follower, goods and rating texts. Clicks go through
 * onClick and onCommentItemClick, which either call back into the hosting GoodsActivity or start
 * comment or store activities. The view casts its context to GoodsActivity in several places. It
 * reports the height of its section to that activity once the first layout pass is done.
 */
package com.wang.taking.ui.good.view.head;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.databinding.ItemGoodsPart2Binding;
import com.wang.taking.ui.good.model.CommentInfo;
import com.wang.taking.ui.good.model.GoodsDtailBean;
import com.wang.taking.ui.good.model.GoodsStore;
import com.wang.taking.ui.good.view.GoodsActivity;
import com.wang.taking.ui.good.view.GoodsCommentActivity;
import com.wang.taking.ui.good.view.StoreDetailActivity;
import com.wang.taking.ui.good.view.adapter.GoodCommentAdapter;

import java.util.List;

import com.wang.taking.utils.DensityUtils;

public class GoodsHead02 extends ConstraintLayout implements View.OnClickListener {

  /**
   * Kept so that click handlers and layout callbacks can cast it to GoodsActivity and start
   * activities from it.
   */
  private final Context context;
  private ItemGoodsPart2Binding binding;
  /**
   * Set by bindData only after its null checks pass, and read by the click handlers for the goods
   * and factory ids.
   */
  private GoodsDtailBean mGoodsDetailBean;

  public GoodsHead02(Context context) {
    super(context);
    this.context = context;
  }

  /**
   * The layout is inflated with attachToRoot false and then added by hand, so each call adds one
   * more child and rebinds binding to the newest one.
   */
  private void initView(Context context, GoodsDtailBean goodsDtailBean, String from) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_goods_part_2, this, false);
    binding = DataBindingUtil.bind(view);

    addView(view);
    bindData(goodsDtailBean, from);
  }

  /**
   * A tap on any comment row opens the full comment list for this goods id; the tapped position is
   * not passed on. setActive(false) is sent to the host before it starts the activity.
   */
  private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
    ((GoodsActivity) context).setActive(false);
    context.startActivity(
            new Intent(context, GoodsCommentActivity.class)
                    .putExtra("goodsId", mGoodsDetailBean.getGoods_id())
    );
  }

  /**
   * If the bean or the context is null, this returns before it sets any listener or
   * mGoodsDetailBean, so the section stays empty and does not respond to taps.
   */
  private void bindData(GoodsDtailBean goodsDtailBean, String from) {
    if (goodsDtailBean == null) {
      return;
    }

    if (context == null) {
      return;
    }
    this.mGoodsDetailBean = goodsDtailBean;

    binding.rvComment.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    GoodCommentAdapter goodCommentAdapter = new GoodCommentAdapter(context);
    binding.rvComment.setAdapter(goodCommentAdapter);
    goodCommentAdapter.setOnItemClickListener((adapter, view, position) -> onCommentItemClick(adapter, view, position));

    binding.tvAllComment.setOnClickListener(this);
    binding.ivStoreLogo.setOnClickListener(this);
    binding.tvStoreName.setOnClickListener(this);
    binding.btnStoreInfo.setOnClickListener(this);
    binding.btnEnterStore.setOnClickListener(this);

    // mutate() lets the corner radius change without touching the drawable state shared with other
    // users of the same resource. Each button then holds its own copy of this drawable.
    GradientDrawable linkGradientDrawable = (GradientDrawable) binding.btnEnterStore.getBackground().mutate();
    // A radius of 30 dp is turned into pixels for the current screen density.
    linkGradientDrawable.setCornerRadius(DensityUtils.dp2px(context, 30));
    binding.btnEnterStore.setBackground(linkGradientDrawable);
    // The copy comes from the constant state after setCornerRadius, so the second button also gets
    // the 30 dp radius.
    binding.btnStoreInfo.setBackground(linkGradientDrawable.getConstantState().newDrawable().mutate());

    // When the page is opened with from equal to "store", both store buttons are hidden and the
    // logo and name are disabled, so the section offers no route to the store.
    if ("store".equals(from)) {
      binding.btnEnterStore.setVisibility(GONE);
      binding.btnStoreInfo.setVisibility(GONE);

      binding.ivStoreLogo.setEnabled(false);
      binding.tvStoreName.setEnabled(false);
      binding.btnStoreInfo.setEnabled(false);
    } else {
      binding.btnEnterStore.setVisibility(VISIBLE);
      binding.btnStoreInfo.setVisibility(VISIBLE);

      binding.ivStoreLogo.setEnabled(true);
      binding.tvStoreName.setEnabled(true);
      binding.btnStoreInfo.setEnabled(true);
    }

    // Before layout getHeight returns 0. The listener removes itself on its first call, so
    // GoodsActivity gets the section height once, after it has a real size.
    binding.sectionLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                      @Override
                      public void onGlobalLayout() {
                        binding.sectionLayout
                                .getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        ((GoodsActivity)context).setSection1Height(binding.sectionLayout.getHeight());
                      }
                    });

    // 评论信息
    List<CommentInfo> commentInfoList = goodsDtailBean.getJudgeList();
    // A null or empty review list shows the no-comment text and hides both the list and the link
    // to all comments.
    if (commentInfoList != null && commentInfoList.size() >= 1) {
      binding.tvNoComment.setVisibility(GONE);
      binding.rvComment.setVisibility(VISIBLE);
      binding.tvAllComment.setVisibility(VISIBLE);
      goodCommentAdapter.setList(commentInfoList);
    } else {
      binding.tvNoComment.setVisibility(VISIBLE);
      binding.rvComment.setVisibility(GONE);
      binding.tvAllComment.setVisibility(GONE);
    }

    // 商店信息
    GoodsStore factoryBean = goodsDtailBean.getFactory();

    // The logo URL is the image host prefix followed by the relative path of the factory logo.
    Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + factoryBean.getFactory_logo_pic()).into(binding.ivStoreLogo);
    binding.tvStoreName.setText(factoryBean.getNickname());

    int[] colors = new int[]{Color.rgb(242, 48, 48), Color.rgb(255, 151, 2)};
    // The red-to-orange gradient spans tvScore's width, reapplied whenever it is laid out. Set on
    // the text paint, it colours the glyphs rather than the background.
    binding.tvScore.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      // Example: if tvScore is laid out from left 40 to right 340, the gradient runs from x 0 to
      // 300, red at 0 and orange at 300. CLAMP keeps the end colours beyond that range.
      LinearGradient gradient = new LinearGradient(0, 0, right - left, 0, colors, null, Shader.TileMode.CLAMP);
      binding.tvScore.getPaint().setShader(gradient);
      binding.tvScore.invalidate();
    });
    String bean = "综合评分 " + factoryBean.getAverage();
    binding.tvScore.setText(bean);

    binding.tvFollowNum.setText(factoryBean.getFollow());
    binding.tvGoodsNum.setText(factoryBean.getGoods_num());

    binding.tvLogistics.setText(factoryBean.getLogistics_full());
    binding.tvDescribe.setText(factoryBean.getDescribe_full());
    binding.tvService.setText(factoryBean.getService_full());
  }

  /**
   * This is the only public entry point, and each call inflates and binds a new copy of the
   * layout.
   */
  public void setData(GoodsDtailBean goodsDtailBean, String from) {
    initView(context, goodsDtailBean, from);
  }

  @Override
  public void onClick(View v) {
    // Each tapped view is checked against the bound views, and the checks run in order.
    if (binding.tvAllComment.equals(v)) {
      ((GoodsActivity) context).setActive(false);
      context.startActivity(
              new Intent(context, GoodsCommentActivity.class)
                      .putExtra("goodsId", mGoodsDetailBean.getGoods_id())
      );
    } else if (binding.ivStoreLogo.equals(v) || binding.tvStoreName.equals(v) || binding.btnStoreInfo.equals(v)) {// 点击店铺信息
      ((GoodsActivity) context).openStore();
    } else if (binding.btnEnterStore.equals(v)) {// 进入店铺
      ((GoodsActivity) context).setActive(false);
      // The store opens only when the host reports a factory id, but the intent takes its store id
      // from the bean's factory_id.
      if (((GoodsActivity) context).getFactoryId() != null) {
        context.startActivity(
                new Intent(context, StoreDetailActivity.class)
                        .putExtra("storeId", mGoodsDetailBean.getFactory_id())
                        .putExtra("hxId", mGoodsDetailBean.getFactory().getToStoreId())
        );
      }
    }
  }
}
