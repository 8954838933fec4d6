/*
 * Shows one invoice, fetched by the order id the screen was started with, and offers to resend it
 * or download its file. start puts the order id in the intent. init reads it back, asks the view
 * model to load the invoice and wires the send and download buttons. showInvoiceInfo stores the
 * loaded InvoiceInfo, which the download button needs before it does anything. downloadInvoice
 * fetches the file with OkHttp on a background thread, writes it to app-specific external storage
 * and posts toasts back to the UI thread.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityInvoiceDetailBinding;
import com.wang.taking.entity.enterprise.InvoiceInfo;
import com.wang.taking.ui.enterprise.viewmodel.InvoiceDetailViewModel;
import util.date.DateFormatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InvoiceDetailActivity extends BaseActivity<InvoiceDetailViewModel> {
    /**
     * Intent extra key shared by start and init.
     */
    private static final String orderIdKey = "key_order_id";
    private InvoiceDetailViewModel viewModel;
    private ActivityInvoiceDetailBinding binding;
    private InvoiceInfo invoiceInfo;
    /**
     * Copied from the intent in init and sent as a string in both the load and the resend
     * requests.
     */
    private int orderId;

    // Downloads the invoice file into the app's external downloads folder.
    private void downloadInvoice(String url) {
        // The extension is whatever follows the last dot of the whole URL, query string included.
        // For example, ".../a/b.pdf" gives "pdf".
        final String[] urlSplit = url.split("\\.");
        OkHttpClient httpClient = new OkHttpClient();
        Call call = httpClient.newCall(new Request.Builder().url(url).build());
        // enqueue runs these callbacks on an OkHttp worker thread, so every toast below is posted
        // through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // A response outside the success range is closed and reported without creating any
                // file.
                if (!response.isSuccessful()) {
                    final IOException error = new IOException("HTTP " + response.code());
                    response.close();
                    runOnUiThread(() -> showDownloadError(error));
                    return;
                }
                String contentType = response.body().contentType().toString();
                long contentLength = response.body().contentLength();
                String.format("文件类型为%s，文件大小为%d", contentType, contentLength);
                // The millisecond timestamp goes into the file name, so repeated downloads don't
                // overwrite each other unless they start in the same millisecond.
                long timestamp = System.currentTimeMillis();
                String ext = urlSplit[urlSplit.length - 1];
                String fileName = "fp_" + timestamp;
                // Gives <external files dir>/Download/fp_<millis>.<ext>.
                String downloadFilePath = String.format(
                        "%s/%s." + ext,
                        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString(),
                        fileName
                );

                // try-with-resources closes both streams even when reading or writing throws. Such
                // errors are reported and the partial file is deleted.
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(downloadFilePath)) {
                    int len, readBytes = 0;
                    // Reads in chunks of 102400 bytes.
                    byte[] buffer = new byte[100 * 1024];
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        readBytes += len;

                        // The percentage is bytes read over the header length. For example, 51200
                        // of 204800 bytes gives 25. -1 marks an unknown length. A progress update
                        // is posted for every chunk.
                        final int progress = contentLength > 0 ? (int) ((float) readBytes / contentLength * 100) : -1;
                        runOnUiThread(() -> showDownloadProgress(progress, downloadFilePath));
                    }
                    // With an unknown length the loop never reports 100, so completion is
                    // signalled once after the stream ends.
                    if (contentLength <= 0) {
                        runOnUiThread(() -> showDownloadProgress(100, downloadFilePath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new File(downloadFilePath).delete();
                    runOnUiThread(() -> showDownloadError(e));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Reached when no response arrives at all, such as on a connection failure or
                // timeout.
                runOnUiThread(() -> showDownloadError(e));
            }

            // Only the value 100 produces a toast; every other value, including -1, is ignored.
            private void showDownloadProgress(int progress, String savedPath) {
                if (progress == 100) {
                    ToastUtils.showShort("下载完成,请到以下路径查看：" + savedPath);
                }
            }

            private void showDownloadError(Exception e) {
                ToastUtils.showShort("下载网络文件报错：" + e.getMessage());
            }
        });
    }

    public static void start(Context context, Integer orderId) {
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.putExtra(orderIdKey, orderId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    /**
     * Status 2 shows the status row and ticks its checkbox. Other statuses hide the row, and the
     * checkbox is never unticked here.
     */
    public void showInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
        int status = invoiceInfo.getStatus();
        binding.llStatus.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        if (status == 2) {
            binding.cbStatus.setChecked(true);
        }
        binding.tvInvoiceTitle.setText(invoiceInfo.getInvoice_title());
        binding.tvInvoiceNumber.setText(invoiceInfo.getInvoice_number());
        // The amount is shown as returned, with a "￥" prefix.
        binding.tvMoney.setText("￥" + invoiceInfo.getMoney());
        binding.tvOpenTime.setText(DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", invoiceInfo.getOpen_time()));
        binding.tvAddTime.setText(DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", invoiceInfo.getAdd_time()));
    }

    public void onSendSuccess(Void unused) {
        ToastUtils.showShort("发送成功");
        finish();
    }

    @Override
    public void init() {
        binding = (ActivityInvoiceDetailBinding) getBinding();
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("编辑发票抬头");
        // Falls back to 0 when the extra is absent.
        orderId = getIntent().getIntExtra(orderIdKey, 0);
        viewModel.loadInvoice("" + orderId);
        binding.tvSend.setOnClickListener(this::resendInvoice);
        binding.tvDownload.setOnClickListener(this::onDownloadClick);
    }

    private void resendInvoice(View ignored) {
        viewModel.sendInvoice("" + orderId);
    }

    private void onDownloadClick(View ignored) {
        // Clicks do nothing until showInvoiceInfo has stored a loaded invoice.
        if (invoiceInfo == null) {
            return;
        }
        downloadInvoice(invoiceInfo.getInvoice_url());
    }

        /**
         * Each call builds a new view model bound to this activity and replaces the field.
         */
        public InvoiceDetailViewModel getViewModel() {
        return viewModel = new InvoiceDetailViewModel(this, this);
    }
}
