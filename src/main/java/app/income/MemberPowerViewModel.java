package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityMemberPowerBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.adapter.MemberPowerAdapter;

import java.util.Collection;

/**
 * The equity list is not requested in the constructor. The only trigger is onResume.
 */
public class MemberPowerViewModel extends BaseMediaPresenter {
    private final MemberPowerAdapter adapter;

    public MemberPowerViewModel(Context context, ActivityMemberPowerBinding binding) {
        super(context, binding);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MemberPowerAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadVipEquity() {
        applySchedulers(api.getVipEquity(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        adapter.setList((Collection) entity.getData());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again only while it is still empty, so resumes after data has arrived
        // make no further requests.
        if (adapter != null && adapter.getData().isEmpty()) {
            loadVipEquity();
        }
    }
}
