/*
 * Uploads files to object storage through one shared OSS client and posts results to callbacks
 * through mHandler. init must run before any upload, because it builds the client and credential
 * provider; until then oss is null. The provider fetches temporary credentials from the app's
 * backend whenever the SDK asks. Each upload method builds dated random object keys with
 * randomTempFile and starts asynchronous puts. The batch methods collect URLs until every file
 * succeeds, or report the first failure once and cancel the rest.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.Callback;
import com.wang.taking.core.Callback2;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.MediaPickBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.StsToken;
import com.wang.taking.ui.login.model.User;
import app.login.LoginUtils;
import com.wang.taking.utils.sharePrefrence.SharePref;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Response;

/**
 * 项目名:Taking
 * 描述:OSS文件上传
 */
public class OSSFileUtils {

    private static final String TAG = "OSSFileUtils";
    private OSS oss;
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that first
     * loads the singleton; every callback is posted there.
     */
    private final Handler mHandler = new Handler();

    /**
     * The holder delays creating the instance until getInstance first runs, and class
     * initialisation makes that creation happen once even across threads.
     */
    private static class OSSFileUtilsInstance {
        private static final OSSFileUtils INSTANCE = new OSSFileUtils();
    }

    private OSSFileUtils() {
    }

    public static OSSFileUtils getInstance() {
        return OSSFileUtilsInstance.INSTANCE;
    }

    /**
     * Each call replaces the client. The context is captured by the credential provider for
     * preferences, toasts and the login screen.
     */
    public void init(Context appContext) {
        //Oss鉴权
        OSSFederationCredentialProvider ossCredentialProvider = new OSSFederationCredentialProvider() {
            //实现获取服务端Token的方法
            @Override
            public OSSFederationToken getFederationToken() {
                // Blocks on a synchronous backend call using the stored user's id and token. A
                // token is returned only for status "200"; an IO failure, an empty body, "601" or
                // any other status yields null.
                OSSFederationToken token = null;
                Response<ResponseEntity<StsToken>> execute = null;
                User user = SharePref.getInstance(appContext, User.class);
                try {
                    execute = InterfaceManager.getInstance().getApiInterface().updateStsToken(user.getId(), user.getToken()).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (execute != null && execute.body() != null) {
                    if ("601".equals(execute.body().getStatus())) {
                        // Status "601" posts a toast and the login screen to the handler's thread.
                        // The cast needs the context given to init to be a BaseActivity.
                        mHandler.post(() -> {
                            Toast.makeText(appContext, "登陆信息已过期重新登陆！", Toast.LENGTH_SHORT).show();
                            LoginUtils.startLoginActivity((BaseActivity) appContext, "");
                        });
                    } else if ("200".equals(execute.body().getStatus())) {
                        // Builds the SDK token from the response's access key pair, security token
                        // and expiration.
                        token = new OSSFederationToken(execute.body().getData().getAccessKeyId(), execute.body().getData().getAccessKeySecret(), execute.body().getData().getSecurityToken(),
                                execute.body().getData().getExpiration());
                    }
                }
                return token;
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // Every upload goes through this client, using the fixed regional endpoint and the
        // configuration above.
        oss = new OSSClient(appContext, "https://oss-cn-shenzhen.aliyuncs.com", ossCredentialProvider, conf);
    }

    // 单个文件上传图片
    public void uploadImage(String prefix, String filepath, Callback<String> callback) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Key example: prefix "moments/" and random number 10000005 give
        // "moments/<yyyy-MM-dd>/10000005.jpg".
        String picName = randomTempFile(simpleDateFormat.format(new Date()), "jpg");
        String fileName = prefix + picName; // "moments/a/b/c.jpg"
        PutObjectRequest put = new PutObjectRequest("example-bucket", fileName, filepath);

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The callback receives the object key, not this full URL, which is only logged.
                String picUrl = "https://example-bucket.oss.example/" + fileName;
                Log.d("OSSFileUtils", "onSuccess: " + picUrl);
                if (callback != null) {
                    mHandler.post(() -> {
                        callback.call(fileName);
                    });
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException
                    , ServiceException serviceException) {
                Log.d("OSSFileUtils", "onFailure: upload fail");
                if (callback != null) {
                    mHandler.post(() -> {
                        // Failure is reported as null, so callers must check the result before
                        // using it.
                        callback.call(null);
                    });
                }
            }
        });
    }

    // 多个文件上传图片
    public void uploadImage2(Callback2<String[]> callback2, String prefix, List<MediaPickBean> listUri) {
        // urls also serves as the lock for itself and tasks, because completion callbacks and the
        // loop below can touch both at once. URLs arrive in completion order, not list order.
        List<String> urls = new ArrayList<>();
        List<OSSAsyncTask> tasks = new ArrayList<>();
        // With an empty list no callback ever fires, since no upload can bring the count to the
        // total.
        final int total = listUri.size();
        final AtomicBoolean failed = new AtomicBoolean(false);

        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String objectKey = request.getObjectKey();
                String picUrl = "https://example-bucket.oss.example/" + objectKey;
                // All uploads are done once the success count equals the number of files;
                // the task list is cleared before reporting.
                synchronized (urls) {
                    urls.add(picUrl);
                    if (callback2 != null && urls.size() == total) {
                        tasks.clear();
                        String[] picUrls = urls.toArray(new String[0]);
                        // picUrls is a snapshot taken under the lock, so the posted callback does
                        // not see later changes.
                        mHandler.post(() -> callback2.call(picUrls, null));
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException
                    , ServiceException serviceException) {
                // 只有其中一个异常不为空
                final String errMsg = clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getMessage() : null;
                // compareAndSet lets only the first failure report. A failed file never adds its
                // URL, so after that the success branch can no longer reach the total.
                if (callback2 != null && failed.compareAndSet(false, true)) {
                    mHandler.post(() -> {
                        // 失败要取消其它的上传线程
                        synchronized (urls) {
                            // Cancelling happens under the same lock, so the loop below cannot add
                            // a task while the list is walked.
                            for (OSSAsyncTask task : tasks) {
                                task.cancel();
                            }
                            tasks.clear();
                        }
                        // The caller gets null URLs and the first error's message, which may
                        // itself be null.
                        callback2.call(null, errMsg);
                    });
                }
            }
        };

        for (MediaPickBean bean : listUri) {
            SimpleDateFormat simpleDateFormat;
            String fileName = "";
            // Type 1 is stored under a .jpg key and type 2 under .mp4, both in the date folder
            // after the prefix.
            if (bean.getType() == 1) {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                fileName = randomTempFile(simpleDateFormat.format(new Date()), "jpg");
                fileName = prefix + fileName;
            } else if (bean.getType() == 2) {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                fileName = randomTempFile(simpleDateFormat.format(new Date()), "mp4");
                fileName = prefix + fileName;
            }
            PutObjectRequest put = new PutObjectRequest("example-bucket", fileName, bean.getUri());

            // Each upload starts at once and can finish before the next is queued; one shared
            // callback serves all of them.
            OSSAsyncTask task = oss.asyncPutObject(put, completedCallback);
            synchronized (urls) {
                tasks.add(task);
            }
        }
    }

    // 多个文件上传图片
    public void uploadImage(Callback2<String[]> callback2, String prefix, String... filePaths) {
        // Same flow as uploadImage2, but the sources are plain file paths passed as varargs, and
        // total is their count.
        List<String> urls = new ArrayList<>();
        List<OSSAsyncTask> tasks = new ArrayList<>();
        final int total = filePaths.length;
        final AtomicBoolean failed = new AtomicBoolean(false);

        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String objectKey = request.getObjectKey();
                String picUrl = "https://example-bucket.oss.example/" + objectKey;
                synchronized (urls) {
                    urls.add(picUrl);
                    if (callback2 != null && urls.size() == total) {
                        tasks.clear();
                        String[] picUrls = urls.toArray(new String[0]);
                        mHandler.post(() -> callback2.call(picUrls, null));
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException
                    , ServiceException serviceException) {
                // 只有其中一个异常不为空
                final String errMsg = clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getMessage() : null;
                if (callback2 != null && failed.compareAndSet(false, true)) {
                    mHandler.post(() -> {
                        // 失败要取消其它的上传线程
                        synchronized (urls) {
                            for (OSSAsyncTask task : tasks) {
                                task.cancel();
                            }
                            tasks.clear();
                        }
                        callback2.call(null, errMsg);
                    });
                }
            }
        };

        for (String path : filePaths) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // An empty extension makes randomTempFile skip the dot, so these keys end in the bare
            // number, e.g. prefix + "<yyyy-MM-dd>/10000005".
            String fileName = randomTempFile(simpleDateFormat.format(new Date()), "");
            fileName = prefix + fileName;
            PutObjectRequest put = new PutObjectRequest("example-bucket", fileName, path);

            OSSAsyncTask task = oss.asyncPutObject(put, completedCallback);
            synchronized (urls) {
                tasks.add(task);
            }
        }
    }

    /**
     * 随机生成临时文件
     *
     * @param dirName   文件目录名
     * @param extension 文件拓展名
     */
    public static String randomTempFile(String dirName, String extension) {
        // 生成随机数
        String fileName = Long.toString(new Random().nextInt(900000000) + 10000000);
        // nextInt(900000000) yields 0..899999999, so names run from 10000000 to 909999999, eight
        // or nine digits. For example, 5 gives "10000005", and with extension "jpg" and dir "d"
        // the result is "d/10000005.jpg".
        if (!TextUtils.isEmpty(extension)) {
            // 拼接拓展名
            fileName += ("." + extension);
        }

        // 拼接文件名称
        if (!TextUtils.isEmpty(dirName)) {
            // A null or empty directory leaves the bare file name.
            fileName = dirName + "/" + fileName;
        }
        return fileName;
    }

}
