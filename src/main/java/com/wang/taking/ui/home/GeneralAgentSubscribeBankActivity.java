/*
 * Gathers the transfer proof for a general-agent subscription. onNext opens
 * SubscribeTransferActivity under request 200. On an OK result, the returned "picture" is uploaded
 * through CosUpload into "Public/upload/merchant/". The uploaded path, the bank, account, owner
 * and transfer date from the same Intent, and the current signature and nonce are then sent via
 * agentSubscribeApply with "yizong". The nonce/signature pair is regenerated in onResume and after
 * a non-"200" reply; a network failure keeps the pair, and success finishes the activity.
 */
package com.wang.taking.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.api.CosUpload;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.coorperation.SubscribeTransferActivity;

import com.wang.taking.api.CosUpload.UploadCallback;

import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralAgentSubscribeBankActivity extends BaseActivity {
    /**
     * Always replaced together with signature, since the signature is computed from it.
     */
    private String nonce;

    private String signature;

    // Creates a fresh nonce and the request signature derived from it and the user id
    private void refreshNonceAndSignature(){
        // The nonce is made first because createSignature takes it together with the user id.
        this.nonce = PriceUtil.createNonce();
        this.signature = PriceUtil.createSignature(this.nonce,user.getId());
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                String imgUrl = data.getStringExtra("picture");
                // The upload is asynchronous, so submitApply runs later on the callback and reads
                // data and the signature fields at that time.
                CosUpload.getInstance().uploadImg("Public/upload/merchant/", imgUrl, new UploadCallback() {
                    @Override
                    public void onResult(Object result) {
                        submitApply((String) result);
                    }

                    public void submitApply(final String transferImgUrl) {
                        // TextUtils.isEmpty treats null and "" the same, so a failed upload stops
                        // here without any request being sent.
                        if (TextUtils.isEmpty(transferImgUrl)){
                            Toast.makeText(GeneralAgentSubscribeBankActivity.this,"截图上传失败,申请失败！",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String bank = data.getStringExtra("bankName");
                        String account = data.getStringExtra("account");
                        String bankOwnName = data.getStringExtra("bankOwnName");
                        String transferTime = data.getStringExtra("transferDate");
                        // The uploaded path is sent with a leading "/" added, and the empty-string
                        // arguments are sent as they are.
                        InterfaceManager.getInstance().getApiInterface().agentSubscribeApply(
                                user.getId(),user.getToken(),"yizong","",bank,account,
                                bankOwnName,"/"+transferImgUrl,transferTime,signature,nonce,
                                "","","").enqueue(new Callback() {
                            @Override
                            public void onResponse(Call call, Response response) {
                                ResponseEntity<Object> responseEntity = (ResponseEntity<Object>) response.body();
                                // As in the business flow, a null body, such as from an
                                // unsuccessful HTTP response, ends silently.
                                if (responseEntity == null) return;
                                if ("200".equals(responseEntity.getStatus())) {
                                    Toast.makeText(GeneralAgentSubscribeBankActivity.this, "申请已提交！", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    // The retry after a rejected reply gets a new nonce and
                                    // signature, while onFailure below keeps the old pair.
                                    refreshNonceAndSignature();
                                    Toast.makeText(GeneralAgentSubscribeBankActivity.this, responseEntity.getInfo(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {
                                Toast.makeText(GeneralAgentSubscribeBankActivity.this,"申请提交失败！",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        }
        // The superclass still sees every result, including the one that started the upload.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_agent_subscribe_bank);
    }

    public void onNext(View view) {
        // The request code 200 here is what onActivityResult checks before uploading.
        startActivityForResult(new Intent(this, SubscribeTransferActivity.class),200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so the pair is also renewed each time
        // the transfer screen returns.
        this.refreshNonceAndSignature();
    }
}
