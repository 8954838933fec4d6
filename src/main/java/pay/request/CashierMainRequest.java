/*
 * Gives BaseRequest the api info built from the pair "cashier" and "main".
 */
package pay.request;

import pay.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierMainRequest extends BaseRequest {
    @Override
    protected JSONObject getApiInfo() throws JSONException {
        return BaseRequest.createApiInfo("cashier", "main");
    }
}
