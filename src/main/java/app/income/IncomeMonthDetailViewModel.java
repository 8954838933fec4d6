/*
 * Loads the share formula for one month and reveals it once the data arrives. The month string
 * comes from the starting intent's "ym" extra and serves as both the screen title and the query
 * key. formulaVisibility stays GONE until a successful reply has bound the Formula to the layout.
 */
package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityIncomeMonthDetailBinding;
import com.wang.taking.entity.Formula;
import com.wang.taking.entity.ResponseEntity;

public class IncomeMonthDetailViewModel extends BaseMediaPresenter {
    public ObservableInt formulaVisibility = new ObservableInt(View.GONE);

    public IncomeMonthDetailViewModel(Context context, ActivityIncomeMonthDetailBinding binding) {
        super(context, binding);
        // A missing extra gives null, which is passed unchanged to both setText2 and the request.
        String ym = getActivityIntent().getStringExtra("ym");
        setText2(ym);

        loadFormula(ym);
    }

    private void loadFormula(String ym) {
        applySchedulers(api.shareFormula(user.getId(), user.getToken(), ym), true)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        ((ActivityIncomeMonthDetailBinding) binding).setFormula((Formula) entity.getData());
                        // Set only after setFormula, so the section appears already filled. A
                        // failed request leaves it hidden.
                        formulaVisibility.set(View.VISIBLE);
                    }
                });
    }
}
