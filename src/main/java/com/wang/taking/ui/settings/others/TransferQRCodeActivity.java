/*
 * Displays a QR code for receiving transfers. On creation it shows a loading dialog and requests
 * the current user's transfer info with the user's id and token. When the status is "200", it
 * serializes the returned data object to JSON and renders it as a 500x500 QR image with the logo
 * drawable embedded. Any other status shows the server's info text in a toast, and a transport
 * failure shows a network-error toast. A separate click handler opens the receipt record list.
 */
package com.wang.taking.ui.settings.others;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferQRCodeActivity extends BaseActivity {

    /**
     * Bound in onCreate before init runs, so the response callback can set the bitmap on it.
     */
    ImageView qrImageView;

    private AlertDialog loadingDialog;

    /**
     * Must run after loadingDialog is assigned, because it calls show() on the dialog straight
     * away.
     */
    private void init() {
        super.initViews();
        setTitleText("扫我转账");
        loadingDialog.show();
        apiInterface.myTransferInfo(user.getId(), user.getToken())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // The dialog is dismissed first on both paths, so it never stays up after
                        // the request ends.
                        loadingDialog.dismiss();
                        Toast.makeText(TransferQRCodeActivity.this, "网络错误!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        loadingDialog.dismiss();
                        // Retrofit leaves body() null for unsuccessful HTTP codes, so those
                        // responses end here with no toast and no image.
                        if(response.body() == null ) return;
                        if("200".equals(((ResponseEntity)(response.body())).getStatus()) ) {
                            // The data object is serialized as it is, so the QR payload is exactly
                            // the JSON of whatever the server returned under data.
                            String content = new Gson().toJson(((ResponseEntity) response.body()).getData());
                            Bitmap qrCode = CodeUtils.createImage(
                                    content, 500, 500,
                                    BitmapFactory.decodeResource(getResources(), R.drawable.logo));
                            qrImageView.setImageBitmap(qrCode);
                        } else {
                            Toast.makeText(TransferQRCodeActivity.this, ((ResponseEntity)response.body()).getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Opens the receipt record screen without finishing this one; it takes a View so it fits the
     * click-handler signature.
     */
    public void onClick(View view) {
        startActivity(new Intent(this, ReceiptRecordActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_qrcode);
        qrImageView = (ImageView) findViewById(R.id.qr_image);
        // Assigned before init(), which shows this dialog immediately.
        loadingDialog = getLoadingDialog();
        init();
        setBackClickListener();
    }
}
