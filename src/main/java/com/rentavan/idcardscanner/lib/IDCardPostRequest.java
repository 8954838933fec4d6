/*
 * Sends an ID card image and an accompanying string to a recognition service as one JSON POST, and
 * hands the reply back to a UI Handler. initContent must run before sendPost, because it sets the
 * endpoint, the handler and the Base64 text of the image. PostRequest puts that text and the other
 * string under "data1" and "data2". sendPost runs the request on a new thread and posts the reply,
 * or null on failure, as a Message with what 3 under the bundle key "postresult".
 */
package com.rentavan.idcardscanner.lib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传方法
 */
public class IDCardPostRequest {
    /**
     * Holds the reply of the last request. It is reset to null at the start of each request, so a
     * failed call returns null.
     */
    private String result = null;
    private String url = null;
    private String allinfo = null;
    private String apixKey = null;
    private Handler uihandler = null;
    private String imgstr64;

    public IDCardPostRequest(String apixKey) {
        this.apixKey = apixKey;
    }

    /**
     * 初始化部分内容
     *
     * @param img
     */
    public void initContent(byte[] img, String allinfo, Handler handler) {
        url = "https://recognizer.example/lab/idcardscanner/recognize";
        this.allinfo = allinfo;
        this.uihandler = handler;
        // Base64.DEFAULT breaks the text into lines, so the encoded image contains newline
        // characters.
        imgstr64 = Base64.encodeToString(img, Base64.DEFAULT);
    }

    /**
     * 发送文件
     */
    public void sendPost() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The looper is told to quit before Looper.loop() below, so the loop returns and
                // this worker thread ends after it posts its one result.
                Looper.prepare();
                String post = PostRequest();
                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("postresult", post);
                msg.setData(bundle);
                msg.what = 3;
                // The handler runs its callback on its own looper's thread; post is null whenever
                // PostRequest caught an exception.
                uihandler.sendMessage(msg);
                Looper.myLooper().quit();
                Looper.loop();
            }
        }).start();
    }

    /**
     * http发送post请求
     */
    private String PostRequest() {
        result = null;
        String info1 = allinfo;
        String info2 = imgstr64;
        HttpURLConnection postconn = null;
        String returnstr = null;
        InputStream inputstream = null;
        BufferedReader reader = null;
        StringBuffer resultBuffer = new StringBuffer();
        JSONObject ppostdata = null;
        try {
            ppostdata = new JSONObject();
            ppostdata.put("data1", info1);
            ppostdata.put("data2", info2);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            URL gurl = new URL(url);
            postconn = (HttpURLConnection) gurl.openConnection();
            // 设置连接方法
            postconn.setRequestMethod("POST");
            postconn.setRequestProperty("accept", "application/json");
            postconn.setRequestProperty("Content-Type", "application/json");
            // The key given to the constructor goes out as a request header on every call.
            postconn.setRequestProperty("apix-key",apixKey);
            // 设置传送的输入类型为true
            postconn.setDoInput(true);
            // 设置输出类型为true
            postconn.setDoOutput(true);
            // 设置缓存为false
            postconn.setUseCaches(false);
            String postdata = ppostdata.toString();
            OutputStream outputstream = postconn.getOutputStream();
            outputstream.write(postdata.getBytes("UTF-8"));
            outputstream.close();
            postconn.connect();
            // 判断返回是错还是对
            if (postconn.getResponseCode() >= 400) {
                inputstream = postconn.getErrorStream();
            } else {
                inputstream = postconn.getInputStream();
            }
            reader = new BufferedReader(new InputStreamReader(inputstream,
                    "UTF-8"));
            String line = null;
            // Each line gets "\r\n" appended, including the last, so a non-empty body always
            // yields a result ending in a line break.
            while ((line = reader.readLine()) != null) {
                resultBuffer.append(line);
                resultBuffer.append("\r\n");
            }
            reader.close();
            result = resultBuffer.toString();
        } catch (Exception e) {
            // Any failure, from building the URL to reading the body, lands here and leaves result
            // null.
            System.out.println("发送POST请求出现异常！" + e);
            e.printStackTrace();
        } finally {
            try {
                if (inputstream != null) {
                    inputstream.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (postconn != null) {
                postconn.disconnect();
            }
        }
        if (result != null) {
            returnstr = result.toString();
        }
        return returnstr;
    }
}
