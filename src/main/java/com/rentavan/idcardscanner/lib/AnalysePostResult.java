/*
 * Turns the recognition service's JSON reply into extras on the given Intent. On success it writes
 * the ID card fields and the raw image bytes; otherwise it writes a status code, plus a message
 * for code 5. If the reply carries an "error" key, it writes only that error text. AnalyseData
 * writes into the Intent and returns nothing.
 */
package com.rentavan.idcardscanner.lib;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结果处理
 */
public class AnalysePostResult {
    private String result, error;
    private byte[] data;
    private Intent intent;

    public AnalysePostResult(String result, byte[] data,
                             Intent intent) {
        this.result = result;
        this.data = data;
        this.intent = intent;
        this.error = null;
    }

    /**
     * 解析返回的json
     */
    public void AnalyseData() {
        JSONObject jsonobj = null;
        // Stays 4 when the reply can't be parsed or lacks an integer "code", so callers see 4 for
        // an unreadable reply.
        int code = 4;
        String msg = null, idCardNum = null, idCardName = null, idCardAddress = null, idCardSex = null, idCardNation = null, idCardBirth = null;
        try {
            jsonobj = new JSONObject(result);
            if (jsonobj.has("error")) {
                error = jsonobj.getString("error");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An empty object lets the next block run; its getInt throws, which leaves code at 4.
            jsonobj = new JSONObject();
        }
        if (error == null) {
            try {
                code = jsonobj.getInt("code");
                msg = jsonobj.getString("msg");
                if (code == 0) {
                    // The "data" value is itself a JSON string, so it is parsed a second time.
                    String allinfo = jsonobj.getString("data");
                    JSONObject datajson = new JSONObject(allinfo);
                    idCardNum = datajson.getString("idnumber");
                    idCardName = datajson.getString("name");
                    idCardSex = datajson.getString("sex");
                    idCardNation = datajson.getString("nation");
                    idCardAddress = datajson.getString("address");
                    // Takes characters 6 to 13, e.g. "110101199001011234" gives "19900101".
                    idCardBirth = idCardNum.substring(6, 14);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a field after "code" is missing, code is already 0, so the fields read so far are
            // written and the rest go in as null.
            if (code == 0) {
                intent.putExtra("idCardNum", idCardNum);
                intent.putExtra("idCardName", idCardName);
                intent.putExtra("idCardAddress", idCardAddress);
                intent.putExtra("idCardNation", idCardNation);
                intent.putExtra("idCardSex", idCardSex);
                intent.putExtra("idCardBirth", idCardBirth);
                intent.putExtra("idCardImg", data);
            } else if (code == 5) {
                intent.putExtra("codemsg", msg + "," + "需要帮助请联系客服");
            }
            intent.putExtra("code", code);
        } else if (error != null) {
            // Only the error text is written here; no "code" extra is set.
            intent.putExtra("keyerro", error);
        }
    }
}
