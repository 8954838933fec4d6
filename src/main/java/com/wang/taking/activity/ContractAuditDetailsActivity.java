/*
 * Shows a contract preview in a WebView and, for a contract whose status extra is "1", lets the
 * user download the contract archive as a zip file. initViews reads the intent extras, builds the
 * file name, starts loadContractPreview and, for status "1", loadContractInfo, which fills
 * contractZipUrl. Tapping the header action button calls downloadContract, which streams the file
 * on an OkHttp background thread into writeStreamToFile and posts progress to the download dialog
 * on the UI thread. The downloading and downloaded flags and savePath are shared between that
 * worker and the dialog's back-key listener, which stops the copy and deletes a partial file.
 */
package com.wang.taking.activity;

import android.net.http.SslError;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ContractPreviewBean;
import com.wang.taking.entity.ContractUserInfoBean;
import com.wang.taking.entity.ResponseEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractAuditDetailsActivity extends BaseActivity {

    /**
     * Bound in onCreate before initViews runs, because initViews configures its settings and
     * starts the preview load into it.
     */
    WebView webView;

    /**
     * All but three come from intent extras or initViews; mixSignUrl and contractZipUrl are filled
     * by loadContractInfo, and savePath is set on each download click so the dialog's back-key
     * listener knows which file to delete.
     */
    private String level,template,status,mixSignUrl,fileName,contractZipUrl,savePath;

    /**
     * Assigned in initViews and used inside callbacks as the Activity reference.
     */
    private ContractAuditDetailsActivity self;

    /**
     * loadingDialog comes from the base class; downloadDialog is built at the end of initViews and
     * must exist before any download starts.
     */
    private Dialog loadingDialog,downloadDialog;

    private TextView percentText,tipText;

    private ProgressBar progressBar;

    private ImageView doneIcon;

    /**
     * downloading is set by the worker and cleared by the back key, and the copy loop checks it
     * after each read; downloaded becomes true only after a full copy, and the back-key listener
     * reads it to decide whether to delete the file.
     */
    private boolean downloading,downloaded;

    /**
     * Requests the contract record for this user, template and level; on status "200" it builds
     * contractZipUrl (and mixSignUrl) by prefixing the host from imageHost, and any other status
     * is passed to DateUtils.dispatchAction with the server message.
     */
    private void loadContractInfo(){
        loadingDialog.show();
        apiInterface.getContractInfo(user.getId(),user.getToken(),template,level).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, Throwable t) {
                // The dialog is dismissed only while the Activity is not finishing, so a late
                // callback does not touch a closing window.
                if(!self.isFinishing()&&loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();

                }
                AppDialogs.showToast(ContractAuditDetailsActivity.this,"网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if(!self.isFinishing()&&loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // A null response or body leaves contractZipUrl unset, and the download button
                // then shows the retry toast.
                if(response!=null&&response.body()!=null){
                    ResponseEntity res=(ResponseEntity)response.body();
                    String status =res.getStatus();
                    if("200".equals(status)){
                        ContractUserInfoBean info=(ContractUserInfoBean) res.getData();
                        mixSignUrl=com.wang.taking.api.InterfaceManager.imageHost("https://files.example")+info.getMix_sign_url();
                        contractZipUrl=com.wang.taking.api.InterfaceManager.imageHost("https://files.example")+info.getContract_zip();
                    }else{
                        DateUtils.dispatchAction(self,status,res.getInfo());
                    }

                }
            }
        });
    }

    /**
     * Fetches the preview link and loads it into the WebView on status "200"; the loading dialog
     * is also closed by onPageFinished once the page renders.
     */
    private void loadContractPreview(){
        loadingDialog.show();
        apiInterface.getContractPreview(user.getId(),user.getToken(),template,level).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if(!self.isFinishing()&&loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();

                }
                AppDialogs.showToast(ContractAuditDetailsActivity.this,"网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if(!self.isFinishing()&&loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                if(response!=null&&response.body()!=null){
                    ResponseEntity res=(ResponseEntity)response.body();
                    String status =res.getStatus();
                    if("200".equals(status)){
                        ContractPreviewBean result=(ContractPreviewBean) res.getData();
                        webView.loadUrl(result.getUrl());
                    }else{
                        DateUtils.dispatchAction(self,status,res.getInfo());
                    }

                }
            }
        });
    }
    /**
     * Resets the dialog to 0% with the progress views shown and the done icon hidden, then issues
     * an asynchronous GET; OkHttp callbacks run off the UI thread, so every view change below goes
     * through runOnUiThread.
     */
    private void downloadContract(String url,String path) {
        percentText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        doneIcon.setVisibility(View.GONE);
        tipText.setText(getResources().getString(R.string.download_tip4));
        downloadDialog.show();
        // The size is applied after show so it takes effect on the dialog window; with screenWidth
        // 1080 the dialog is 360 by 360.
        downloadDialog.getWindow().setLayout(screenWidth / 3, screenWidth / 3);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        final Request request = new Request.Builder().url(url).get().build();
        final okhttp3.Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e("tag", "onFailure: "+e.getMessage() );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadDialog.dismiss();
                        AppDialogs.showToast(ContractAuditDetailsActivity.this,"网络连接失败");
                    }
                });
            }
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response)  {
                // A non-2xx reply closes the response and reuses onFailure with an "HTTP <code>"
                // message, so the dialog closes and the network toast appears.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                okhttp3.ResponseBody body = response.body();
                InputStream is = body.byteStream();
                long all = body.contentLength();
                // Runs on the OkHttp worker thread, so the blocking reads in writeStreamToFile do
                // not stall the UI.
                writeStreamToFile(is,path, all);
            }
        });
    }

    /**
     * Copies the stream to path in 10240-byte chunks, posting progress after each chunk; a
     * finished copy triggers a media scan and the done state, a cancelled copy just returns, and
     * any exception deletes the file and shows a failure toast.
     */
    private void writeStreamToFile(InputStream inputStream, String path, final long all) {
        downloading = true;
        downloaded = false;
        try {
            FileOutputStream fos = new FileOutputStream(new File(path));
            int len;
            long progress = 0;
            byte[] buffer = new byte[10240];
            // The read is evaluated before the flag, so after the back key clears downloading one
            // more chunk is read but not written before the loop exits.
            while ((len = inputStream.read(buffer)) != -1&&downloading) {
                fos.write(buffer, 0, len);
                progress = progress + len;
                // A final copy is needed because the anonymous Runnable can only capture
                // effectively final locals.
                final long finalProgress = progress;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        progressBar.setMax((int) all);
                        progressBar.setProgress((int) finalProgress);
                        // Multiplying by 100L keeps the arithmetic in long; for all = 2000000 and
                        // finalProgress = 500000 this gives 25, shown as "25%".
                        int percent = (int) (100L * finalProgress / all);
                        percentText.setText(percent + "%");
                    }
                });
                Log.e("tag", "progress" + finalProgress + "max" + all);
            }
            inputStream.close();
            fos.close();
            // After a cancel, downloaded stays false, so the back-key listener is the one that
            // deletes the partial file.
            if(downloading==false){
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Set on the UI thread, which is the same thread the back-key listener reads
                    // it on.
                    downloaded = true;
                    File file = new File(path);
                    if (file.exists()) {
                        Intent scannerIntent = null;
                        Uri uri = Uri.fromFile(file);
                        if (uri != null) {
                            // The media scanner broadcast makes the finished zip visible to other
                            // apps that browse storage.
                            scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scannerIntent.setData(uri);
                            sendBroadcast(scannerIntent);
                        }
                    }
                    percentText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    doneIcon.setVisibility(View.VISIBLE);
                    tipText.setText(getResources().getString(R.string.download_tip5));

                    if (new File(path).exists()) {
                        AppDialogs.showToast(ContractAuditDetailsActivity.this,"文件路径："+path);
                    }
                    // The done icon stays visible for 2000 ms before the dialog closes on its own.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            downloadDialog.dismiss();
                        }
                    }, 2000);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any read or write error removes the partial file, so a later click does not report
            // it as already downloaded.
            new File(path).delete();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadDialog.dismiss();
                    AppDialogs.showToast(ContractAuditDetailsActivity.this,"下载失败");
                }
            });
        }
    }

    /**
     * The WebView must be bound before initViews, and setBackClickListener runs after initViews so
     * the file name and dialog it relies on are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contract);
        webView=findViewById(R.id.web_contract);

        initViews();
        setBackClickListener();

    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The archive goes to the external storage root as fileName plus ".zip"; for
                // example, a fileName of "AB" gives "<root>/AB.zip".
                String savePath=Environment.getExternalStorageDirectory()+"/"+fileName+".zip";
                ContractAuditDetailsActivity.this.savePath=savePath;
                File file=new File(savePath);
                // contractZipUrl is set only after loadContractInfo succeeds, which happens only
                // for status "1".
                if(!TextUtils.isEmpty(contractZipUrl)) {
                    // An existing file at this path is treated as already downloaded, and no
                    // request is made.
                    if(file.exists()){
                        AppDialogs.showToast(self, "你已经下载过，文件已保存在"+savePath);
                    }else {

                        downloadContract(contractZipUrl, savePath);
                    }
                }else{
                    AppDialogs.showToast(self,"网络错误，请检查网络后重试");
                }

            }
        });
    }

    /**
     * Reads status, level and template, derives the download file name from level, configures the
     * WebView, starts the preview request, sets the title and button visibility from status, and
     * builds the download dialog.
     */
    @Override
    public void initViews() {
        super.initViews();
        self=this;
        loadingDialog=getLoadingDialog();
        Intent i=getIntent();
        status = i.getStringExtra("status");
        level =i.getStringExtra("level");
        template =i.getStringExtra("template");
        messageText.setText("下载合同");
        // Each listed level maps to a string-resource prefix followed by the user's name; for
        // example, level "9" yields the chu_dai string plus the name.
        if(level.equals("7")){
            fileName=getResources().getString(R.string.miao_shang)+ getUser2().getName();
        }else if(level.equals("8")||level.equals("10")||level.equals("12")){
            fileName=getResources().getString(R.string.taking)+ getUser2().getName();
        }else if(level.equals("9")){
            fileName=getResources().getString(R.string.chu_dai)+ getUser2().getName();
        }else if(level.equals("11")){
            fileName=getResources().getString(R.string.zhong_dai)+ getUser2().getName();
        }else if(level.equals("13")){
            fileName=getResources().getString(R.string.miao_dai)+ getUser2().getName();
        }

        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled for the preview page, and pinch zoom works without on-screen zoom
        // buttons.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //设置webView




        webView.setWebViewClient(new WebViewClient() {
            // A preview page with a certificate error is not loaded
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the loading dialog that was shown before the preview request.
                loadingDialog.dismiss();
            }
        });


        loadingDialog.show();
        loadContractPreview();
        // Only status "1" shows the download action and fetches the archive URL.
        if(status.equals("0")){//审核中
            setTitleText("审核中");
            messageText.setVisibility(View.GONE);
        }else if(status.equals("1")){//已生效
            setTitleText("已生效");
            messageText.setVisibility(View.VISIBLE);
            loadContractInfo();
        }else if(status.equals("2")){//已驳回
            setTitleText("已驳回");
            messageText.setVisibility(View.GONE);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_download, null, false);
        downloadDialog = new Dialog(this, R.style.dialog);
        downloadDialog.setContentView(view);
        // Touching outside the dialog does not close it, so the back key is the only way to cancel
        // a download.
        downloadDialog.setCanceledOnTouchOutside(false);

        downloadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key stops the copy loop through the flag, resets the progress display
                // and deletes the file unless the copy had finished; returning false still lets
                // the dialog's default back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    downloading = false;
                    dialog.dismiss();
                    percentText.setText("0%");
                    progressBar.setProgress(0);
                    if (!downloaded) {
                        File file = new File(savePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
                return false;
            }
        });

        // These views live in the dialog layout, and downloadContract and writeStreamToFile update
        // them.
        percentText = (TextView) view.findViewById(R.id.percent);
        tipText = (TextView) view.findViewById(R.id.text_status);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        doneIcon = (ImageView) view.findViewById(R.id.doneIcon);



    }




}
