/*
 * Shows one banner page of up to three goods and opens a goods detail screen when one is tapped.
 * newInstance stores the goods array in the fragment arguments, onAttach reads it back into
 * goodsList, and initView fills three parallel sets of views from indexes 0, 1 and 2. The goods
 * picked in initView are kept in firstGoods, secondGoods and thirdGoods so onClick can map a
 * tapped view back to its goods. initView fills nothing unless onAttach has already set goodsList.
 */
package com.wang.taking.ui.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import viewmodel.HdDetailData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.Banner3goodsLayoutBinding;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.home.model.BoutiqueInfo;

import image.RoundedCornersTransform;
import com.wang.taking.utils.DensityUtils;

public class BannerFragment extends BaseFragment<HdDetailData> implements View.OnClickListener {
    private Banner3goodsLayoutBinding binding;
    /**
     * Stays null for a fragment created without arguments, and then initView fills no views and
     * attaches no click listeners.
     */
    private BoutiqueInfo.BoutiqueGoods[] goodsList = null;
    /**
     * Each stays null when the array is too short for its index; for example, a two-item array
     * leaves thirdGoods null.
     */
    private BoutiqueInfo.BoutiqueGoods firstGoods,secondGoods,thirdGoods;

    /**
     * The null check is needed because onClick can pass goods that initView never set. The goods
     * id travels to GoodActivity as the "goodsId" extra.
     */
    private void openGoodsDetail(BoutiqueInfo.BoutiqueGoods goods) {
        if (goods != null) {
            context.startActivity(new Intent(getActivity(), GoodActivity.class).putExtra("goodsId", goods.getGoods_id()));
        }
    }

    @Override
    protected void initView(View view) {
        // The cast only holds while getLayoutId names the layout that Banner3goodsLayoutBinding is
        // generated from.
        binding = (Banner3goodsLayoutBinding) getBinding();
        // One transform, rounding all four corners by 4 dp converted to pixels for the current
        // screen, is shared by all three image loads.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 4.0F));
        roundedCornersTransform.setCorners(true, true, true, true);
        if (goodsList != null) {
            // The three length checks add up rather than exclude each other: a length of 3 passes
            // all of them, a length of 1 only this one. Views of unfilled slots keep whatever
            // visibility the layout gives them.
            if (goodsList.length >= 1) {
                firstGoods = goodsList[0];
                binding.h.setVisibility(View.VISIBLE);
                // The thumbnail is appended directly to the host string, so it must be a path
                // relative to that host.
                Glide
                        .with(context)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + firstGoods.getThumbnail())
                        .apply(RequestOptions.bitmapTransform(roundedCornersTransform))
                        .placeholder(2131689513)
                        .into(binding.b);
                binding.n.setText(firstGoods.getGoods_name());
                // The price is passed as the format argument of a string resource, and the subsidy
                // amount is put into a fixed label.
                binding.q.setText(getString(2131887515, firstGoods.getPrice()));
                binding.t.setText(String.format("会员补贴:%s元", firstGoods.getRare_user_money()));

                // Only "1" or "2" shows k; any other value, including an empty string, hides it.
                // equals is called on the returned value, so it must not be null.
                if (firstGoods.getIs_boutique().equals("1") || firstGoods.getIs_boutique().equals("2"))
                    binding.k.setVisibility(View.VISIBLE);
                else
                    binding.k.setVisibility(View.GONE);

                // Exactly 1 shows e; any other int hides it.
                if (firstGoods.getIs_deposit() == 1)
                    binding.e.setVisibility(View.VISIBLE);
                else
                    binding.e.setVisibility(View.GONE);
            }

            if (goodsList.length >= 2) {
                secondGoods = goodsList[1];
                binding.i.setVisibility(View.VISIBLE);
                Glide
                        .with(context)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + secondGoods.getThumbnail())
                        .apply(RequestOptions.bitmapTransform(roundedCornersTransform))
                        .placeholder(2131689513)
                        .into(binding.c);
                binding.o.setText(secondGoods.getGoods_name());
                binding.r.setText(getString(2131887515, secondGoods.getPrice()));
                binding.u.setText(String.format("会员补贴:%s元", secondGoods.getRare_user_money()));

                if (secondGoods.getIs_boutique().equals("1") || secondGoods.getIs_boutique().equals("2"))
                    binding.l.setVisibility(View.VISIBLE);
                else
                    binding.l.setVisibility(View.GONE);

                if (secondGoods.getIs_deposit() == 1)
                    binding.f.setVisibility(View.VISIBLE);
                else
                    binding.f.setVisibility(View.GONE);
            }

            if (goodsList.length >= 3) {
                thirdGoods = goodsList[2];
                binding.j.setVisibility(View.VISIBLE);
                Glide
                        .with(context)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + thirdGoods.getThumbnail())
                        .apply(RequestOptions.bitmapTransform(roundedCornersTransform))
                        .placeholder(2131689513)
                        .into(binding.d);
                binding.p.setText(thirdGoods.getGoods_name());
                binding.s.setText(getString(2131887515, thirdGoods.getPrice()));
                binding.v.setText(String.format("会员补贴:%s元", thirdGoods.getRare_user_money()));

                if (thirdGoods.getIs_boutique().equals("1") || thirdGoods.getIs_boutique().equals("2"))
                    binding.m.setVisibility(View.VISIBLE);
                else
                    binding.m.setVisibility(View.GONE);

                if (thirdGoods.getIs_deposit() == 1)
                    binding.g.setVisibility(View.VISIBLE);
                else
                    binding.g.setVisibility(View.GONE);
            }

            // Listeners go on all three views whatever the array length; a tap on a slot with no
            // goods stops at the null check in openGoodsDetail.
            binding.h.setOnClickListener(this);
            binding.i.setOnClickListener(this);
            binding.j.setOnClickListener(this);
        }

    }

    /** One banner page of up to three goods, handed over as the "data" argument. */
    public static BannerFragment newInstance(BoutiqueInfo.BoutiqueGoods[] goods) {
        Bundle args = new Bundle();
        // Stored under "data", the key onAttach reads back; the array's elements must be
        // serializable when the bundle is saved.
        args.putSerializable("data", goods);
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131493116;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Cast back to the array type that newInstance stored; arguments built another way
            // would fail here with a ClassCastException.
            goodsList = (BoutiqueInfo.BoutiqueGoods[]) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onClick(View view) {
        // Three separate identity checks; a view that is none of h, i or j triggers nothing.
        if (view == binding.h) openGoodsDetail(firstGoods);
        if (view == binding.i) openGoodsDetail(secondGoods);
        if (view == binding.j) openGoodsDetail(thirdGoods);
    }
}
