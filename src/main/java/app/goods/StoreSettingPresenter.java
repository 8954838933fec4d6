/*
 * Drives the store settings screen. The constructor reads `storeId` and `hxId` from the launching
 * intent and makes the name and status text open `StoreActivity` and `ReportActivity`, passing
 * both ids on unchanged. It then requests the store's goods data through the Retrofit interface.
 * The callback switches to the UI thread, dismisses the loading dialog and fills the background
 * image, the rounded logo and the nickname into the binding. A non-200 status is handed to
 * `DateUtils.dispatchAction`.
 */
package app.goods;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.databinding.ActivityStoreSettingBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.StoreGoodsBean;
import com.wang.taking.ui.good.view.ReportActivity;
import com.wang.taking.ui.good.view.StoreActivity;

import app.contract.BaseMediaPresenter;
import com.wang.taking.baseInterface.MyClickListener;
import app.util.DateUtils;
import image.RoundedCornersTransform;
import com.wang.taking.utils.DensityUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreSettingPresenter extends BaseMediaPresenter {
    /**
     * Read once in the constructor. `getStringExtra` returns null when the extra is absent, and
     * that null is passed along as is.
     */
    private final String storeId;
    private final String hxId;

    public StoreSettingPresenter(Context context, ActivityStoreSettingBinding binding) {
        super(context, binding);
        storeId = getActivityIntent().getStringExtra("storeId");
        hxId = getActivityIntent().getStringExtra("hxId");
        binding.textName.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                startIntent(new Intent(context, StoreActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("hxId", hxId)
                );
            }
        });

        binding.textStatus.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                startIntent(new Intent(context, ReportActivity.class)
                        .putExtra("storeId", storeId)
                        .putExtra("hxId", hxId)

                );

            }
        });
        // `enqueue` returns at once, and the response arrives later through the callback, which
        // dismisses `dialog` in both the success and the failure path.
        loadStoreGoods();
        getLoadingDialog();
    }

    private void loadStoreGoods() {
        // After `storeId`, the six empty strings are sent as they are, so the request is for the
        // store's data with no further filters.
        InterfaceManager.getInstance().getApiInterface().getStoreGoods(user.getId(), user.getToken(), storeId,
                "", "", "", "", "", "").enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                // The views and the dialog are changed inside `runOnUiThread`. The dialog is
                // dismissed even when the body is null, in which case the views keep their current
                // content.
                activity.runOnUiThread(() -> {
                    dialog.dismiss();
                    if (response.body() != null) {
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if ("200".equals(status)) {
                            // Unchecked cast to `ResponseEntity<StoreGoodsBean>`.
                            // `getFactory_msg()` must be non-null here, or the image and text
                            // steps below throw.
                            StoreGoodsBean bean = ((ResponseEntity<StoreGoodsBean>) response.body()).getData();
                            //添加背景
                            Glide.with(context)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + bean.getFactory_msg().getFactory_background_pic())
                                    .into(((ActivityStoreSettingBinding) binding).iconArrow);

                            //添加logo
                            RoundedCornersTransform transform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 5.0F));
                            // The corner radius is 5dp converted to pixels, so it scales with
                            // screen density. All four corners are rounded.
                            transform.setCorners(true, true, true, true);

                            // The logo URL is the image host plus the relative path from the bean.
                            // The `bj` drawable shows until the logo loads, and the result goes
                            // into the view bound as `iconEdit`, just as the background goes into
                            // `iconArrow`.
                            Glide.with(context)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + bean.getFactory_msg().getFactory_logo_pic())
                                    .apply(RequestOptions.bitmapTransform(transform))
                                    .placeholder(R.drawable.bj)
                                    .into(((ActivityStoreSettingBinding) binding).iconEdit);

                            ((ActivityStoreSettingBinding) binding).textValue.setText(bean.getFactory_msg().getNickname());

                        } else {
                            // Any status other than "200" is passed with the server message to
                            // `DateUtils.dispatchAction`, and the views are left unchanged.
                            DateUtils.dispatchAction(context, status, ((ResponseEntity) response.body()).getInfo());
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                // `String.valueOf` turns a null message into "null" so that `Log.e` still gets
                // text.
                dialog.dismiss();
                Log.e("tag", String.valueOf(throwable.getMessage()));
            }
        });
    }
}
