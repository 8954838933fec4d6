/*
 * Loads the area tree from the bundled asset area.json on a background thread and delivers it to a
 * callback on the UI thread. A loading dialog is shown in onPreExecute and dismissed in
 * deliverResult. The JSON is read fully into memory and parsed by Gson into a list of City
 * objects, whose children hold the lower levels.
 */
package com.wang.taking.address;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import dialog.LoadingDialog;

public class AreaLoadTask extends AsyncTask<Void, Void, List<City>> {

    private Context context;
    private LoadingDialog loadingDialog;
    private AreaLoadCallback callback;

    public AreaLoadTask(Context ctx, AreaLoadCallback callback) {
        this.context = ctx;
        this.callback = callback;
        this.loadingDialog = new LoadingDialog(ctx);
    }

    @Override
    protected List<City> doInBackground(Void... voids) {

        try {
            // The file is read in 4096-byte chunks into a growing buffer until read returns -1.
            InputStream is = context.getAssets().open("area.json");

            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;

            while ((n = is.read(buf)) != -1) {
                bo.write(buf, 0, n);
            }
            bo.flush();
            bo.close();
            is.close();

            // Bytes are decoded with the platform default charset.
            String json = new String(bo.toByteArray());

            // Gson 泛型
            TypeToken<List<City>> listType = new TypeToken<List<City>>() {};
            Gson gson = new Gson();

            return gson.fromJson(json, listType.getType());
        } catch (Exception e) {
            // Any read or parse failure yields an empty list, so the callback still runs and the
            // dialog is still dismissed.
            return Collections.emptyList();
        }
    }

    @Override
    protected void onPreExecute() {
        if (! loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    protected void onPostExecute(List<City> result) {
        deliverResult(result);
    }

    // 回调处理方法
    protected void deliverResult(List<City> result) {

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (callback != null) {
            callback.onAreasLoaded(result);
        }
    }

    /**
     * 数据加载完成后的回调方法
     */
    public interface AreaLoadCallback {

        /**
         * 结果返回方法
         * @param result 解析好的首级城市数据
         */
        void onAreasLoaded(List<City> result);
    }
}
