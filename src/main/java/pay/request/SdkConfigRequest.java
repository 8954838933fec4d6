/*
 * Builds api info from "sdkConfig" and "obtain", and overrides getApiVersion to return "5.0.0" for
 * this request.
 */
package pay.request;

import pay.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigRequest extends BaseRequest {
    @Override
    protected String getApiVersion() {
        return "5.0.0";
    }

    @Override
    protected JSONObject getApiInfo() throws JSONException {
        return BaseRequest.createApiInfo("sdkConfig", "obtain");
    }
}
