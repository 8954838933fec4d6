/*
 * Applies a cash-note delete response on the UI thread. A missing body changes nothing, and status
 * "200" removes the captured item and refreshes. Any other status goes, with the response info, to
 * DateUtils.dispatchAction.
 */
package adapter;

import com.wang.taking.entity.NoteListBean;
import com.wang.taking.entity.ResponseEntity;

import app.util.DateUtils;

import retrofit2.Response;

class NoteDeleteRunnable implements Runnable {

    private final NoteDeleteCallback callback;
    private final Response response;

    NoteDeleteRunnable(NoteDeleteCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Retrofit gives a null body for unsuccessful HTTP responses, so those end here with the
        // list untouched.
        if (response.body() == null) {
            return;
        }
        String status = ((ResponseEntity) response.body()).getStatus();
        // Calling equals on the constant means a null status falls to the else branch instead of
        // throwing.
        if ("200".equals(status)) {
            // Removes the item that sat at the stored index when the request was sent.
            callback.adapter.remove((NoteListBean) callback.item);
            callback.adapter.notifyDataSetChanged();
        } else {
            DateUtils.dispatchAction(callback.adapter.context, status, ((ResponseEntity) response.body()).getInfo());
        }
    }
}
