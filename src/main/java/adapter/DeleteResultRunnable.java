/*
 * Applies a deletion result on the UI thread, either removing the captured note from the adapter
 * or passing the failure status to a shared handler.
 */
package adapter;

import app.util.DateUtils;

import com.wang.taking.entity.ResponseEntity;

import retrofit2.Response;

class DeleteResultRunnable implements Runnable {
    final DeleteCallback callback;
    final Response response;
    DeleteResultRunnable(DeleteCallback callback,Response response){
        this.callback = callback;
        this.response = response;
    }

    // Removes the deleted note on success, otherwise hands the status on for handling
    @Override
    public void run() {
        ResponseEntity body = (ResponseEntity) response.body();
        // A missing body leaves the list untouched and reports nothing.
        if (body == null) return;
        String status = body.getStatus();
        // The status is compared as a string, so only the exact text "200" counts as success.
        if ("200".equals(status)){
            callback.adapter.remove(callback.item);
            callback.adapter.notifyDataSetChanged();
        }else DateUtils.dispatchAction(callback.adapter.context, status, body.getInfo());
    }
}
