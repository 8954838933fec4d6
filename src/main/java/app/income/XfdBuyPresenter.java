/*
 * Runs the 先分豆 purchase screen. amount is LiveData text observed forever: values typed above 14999
 * are clamped in the input field, and the buy button checks the amount and requests a top-up
 * order. A successful order opens PaymentActivity through an activity-result launcher, and any
 * result coming back clears the amount and the field. The launcher is registered in the
 * constructor, which must run before the activity is started, since registerForActivityResult
 * fails after that.
 */
package app.income;

import app.contract.BaseMediaPresenter;
import app.contract.BasePresenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;

import com.wang.taking.PaymentActivity;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityXfdBuyBinding;
import com.wang.taking.entity.CookRecharge;
import com.wang.taking.entity.ResponseEntity;

import app.util.PriceUtil;

import java.math.BigDecimal;

public class XfdBuyPresenter extends BaseMediaPresenter {
    private final int maxAmount = 14999;
    /**
     * The typed amount as text; it starts empty, and onBuyClick rejects an empty value.
     */
    public MutableLiveData amount = new MutableLiveData<>("");
    private final ActivityResultLauncher payLauncher;

    public XfdBuyPresenter(Context context, ActivityXfdBuyBinding binding) {
        super(context, binding);
        setText2("先分豆购买");

        amount.observeForever(value -> onAmountChanged(binding, (String)value));

        // 支付结果处理
        payLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onPayResult(binding, result)
        );

        binding.btnBuy.setOnClickListener(v -> onBuyClick(v));
    }

    /**
     * A numeric value above the limit, e.g. "20000", is replaced by "14999" in the field, and
     * non-numeric text is left alone. Either way the cursor then moves to the end of the text.
     */
    private void onAmountChanged(ActivityXfdBuyBinding binding, String value) {
        // 数量变化
        if (PriceUtil.isNumeric(value) && new BigDecimal(value).compareTo(BigDecimal.valueOf(14999)) > 0){
            binding.etNum.setText(String.valueOf(14999));
        }
        binding.etNum.setSelection(String.valueOf(binding.etNum.getText()).length());
    }

    private void onPayResult(ActivityXfdBuyBinding binding, ActivityResult result) {
        // Runs for every result, including a cancelled payment, so the amount is cleared whether
        // or not payment went through.
        amount.setValue("");
        binding.etNum.setText(amount.getValue().toString());
    }

    /**
     * An empty amount is refused first, then a numeric amount above maxAmount, e.g. "15000" is
     * refused and "14999" goes on to submitRecharge.
     */
    private void onBuyClick(View v){
        //判断是否输入购买数量
        if (TextUtils.isEmpty((CharSequence) amount.getValue())){
            showToast("请输入购买数量");
            return;
        }
        //判断是否超过最大金额
        if (PriceUtil.isNumeric(amount.getValue().toString()) && Float.parseFloat(amount.getValue().toString()) > maxAmount){
            showToast("充值金额超过单笔充值最大金额！");
            return;
        }

        //提交充值
        submitRecharge();
    }

    private void submitRecharge(){
        String time = PriceUtil.getTimestamp();
        String sign = PriceUtil.getSign(time, user.getId());
        final String orderPrice = amount.getValue().toString();
        applySchedulers(BasePresenter.ApiService.beanTopUp(user.getId(),user.getToken(), orderPrice, sign,time),true)
                .subscribe(new BaseObserver(this){
                    @Override
                    protected void onSuccess(ResponseEntity data) {
                        Intent intent = new Intent(context, PaymentActivity.class);
                        intent.putExtra("order", ((CookRecharge)data.getData()).getOrderSn());
                        intent.putExtra("mode", "xfd");
                        intent.putExtra("type", "xfd_recharge");
                        // The amount captured when the order request was sent is passed on.
                        intent.putExtra("order_price", orderPrice);
                        payLauncher.launch(intent);
                    }
                });
    }
}
