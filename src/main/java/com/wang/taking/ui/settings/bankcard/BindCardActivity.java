/*
 * Shows the user's bank cards in a vertical list and opens AddBankCardActivity to add one. The
 * list is requested in onResume, so it reloads every time the screen comes back to the front,
 * including after the add screen finishes. A status "200" reply replaces bankCards and installs a
 * fresh adapter. Any other status is shown as a toast, and a null body only closes the loading
 * dialog.
 */
package com.wang.taking.ui.settings.bankcard;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.BankCardListAdapter;
import com.wang.taking.adapter.SpaceItemDecoration;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BankListBean;
import com.wang.taking.entity.ResponseEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import image.BitmapUtils;

public class BindCardActivity extends BaseActivity {

    RecyclerView cardList;

    private AlertDialog loadingDialog;
    /**
     * Raw list taken from the last successful reply. It stays null until then and is handed as-is
     * to BankCardListAdapter.
     */
    private List bankCards;

    public void addNewCard(View view) {
        startActivity(new Intent(this, AddBankCardActivity.class));
    }

    /**
     * Only delegates to the base class. Adding a card goes through addNewCard instead.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("银行卡管理");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);

        cardList = findViewById(R.id.card_list);
        loadingDialog = getLoadingDialog();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Converts 10 dp to pixels for the spacing between list items.
        cardList.addItemDecoration(new SpaceItemDecoration(BitmapUtils.dp2px(this, 10.0F)));
        cardList.setLayoutManager(layoutManager);

        initViews();
        setBackClickListener();
    }

    /**
     * Builds a new adapter on each successful load rather than updating the old one, so the list
     * always reflects the latest reply.
     */
    private void setupAdapter() {
        BankCardListAdapter mAdapter = new BankCardListAdapter(this, user, bankCards);
        cardList.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Safe to call without a null check because onCreate assigned the dialog before the first
        // onResume.
        loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface().getBankCardList(user.getId(), user.getToken()).enqueue(
                new Callback<ResponseEntity<BankListBean>>() {
                    @Override
                    public void onResponse(Call<ResponseEntity<BankListBean>> call, Response<ResponseEntity<BankListBean>> response) {
                        // Retrofit delivers Android callbacks on the main thread, so runOnUiThread
                        // runs this block immediately.
                        runOnUiThread(() -> {
                            loadingDialog.dismiss();
                            ResponseEntity entity = response.body();
                            if (entity == null) {
                                return;
                            } else if ("200".equals(entity.getStatus())) {
                                bankCards = ((BankListBean) entity.getData()).getCards();
                                setupAdapter();
                            } else {
                                // The toast shows the status code itself, not the server's message
                                // text.
                                Toast.makeText(BindCardActivity.this, entity.getStatus(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity<BankListBean>> call, Throwable t) {
                        loadingDialog.dismiss();
                        Toast.makeText(BindCardActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
