/*
 * Gives BaseRequest the api info for the pair "cashier" and "main"; nothing else is overridden.
 */
package pay.request;

import pay.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierRequest extends BaseRequest {

    @Override
    protected JSONObject getApiInfo() throws JSONException {
        return BaseRequest.createApiInfo("cashier", "main");
    }
}
