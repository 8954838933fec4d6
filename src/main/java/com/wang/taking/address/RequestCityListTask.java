/*
 * Loads the city list from the bundled asset area.json off the main thread and hands it to a
 * callback. onPreExecute shows a loading dialog, doInBackground reads and parses the asset, and
 * onPostExecute dismisses the dialog and delivers the result, both of them on the UI thread. Any
 * exception while opening, reading or parsing the asset yields an empty list instead of an error.
 */
package com.wang.taking.address;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class RequestCityListTask extends AsyncTask<Void, Void, List<City>> {

    private Context mContext;
    private LoadingDialog mLoadingDialog;
    private Callback mCallback;

    public RequestCityListTask(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
        mLoadingDialog = new LoadingDialog(context);
    }

    @Override
    protected void onPreExecute() {

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    protected void onPostExecute(List<City> provinces) {

        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        if (mCallback != null) {
            mCallback.callback(provinces);
        }
    }

    @Override
    protected List<City> doInBackground(Void... params) {

        try {
            InputStream inStream = mContext.getAssets().open("area.json");
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len = -1;
            // Reads 4096-byte chunks until read returns -1 at end of stream, writing only each
            // chunk's actual length so a short final read adds no stale bytes.
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            outStream.flush();
            outStream.close();
            inStream.close();
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String json = new String(outStream.toByteArray());
            // The anonymous subclass keeps the generic type at runtime, so Gson builds City
            // objects rather than generic maps.
            TypeToken<List<City>> typeToken = new TypeToken<List<City>>() {
            };
            Gson gson = new Gson();
            return gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public interface Callback {

        void callback(List<City> provinces);
    }
}
