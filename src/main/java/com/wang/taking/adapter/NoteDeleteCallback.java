/*
 * Applies the server's answer to a delete request for a row of NoteListAdapter. The item at the
 * given position is captured when the callback is made. The reply is then moved onto the UI thread
 * of the hosting NoteListActivity. Status "200" removes the captured item and refreshes the list.
 * Any other status goes with its info message to DateUtils.handleError.
 */
package com.wang.taking.adapter;

import com.wang.taking.activity.NoteListActivity;
import com.wang.taking.entity.NoteBean;
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.entity.ResponseEntity;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NoteDeleteCallback implements Callback<ResponseEntity<Object>> {
    final NoteListAdapter adapter;

    /**
     * Holding the item rather than its index keeps the removal aimed at the right message even if
     * the list shifts while the request is in flight.
     */
    private final NoteListBean<NoteBean> item;

    static class DeleteResultRunnable implements Runnable {
        final NoteDeleteCallback callback;

        final Response response;

        @Override
        public void run() {
            // An unsuccessful HTTP reply has a null body in Retrofit, and the list is then left
            // unchanged.
            if (this.response.body() == null) {
                return;
            }
            String status = ((ResponseEntity) this.response.body()).getStatus();
            // Success means the exact status string "200". Any other value, including a missing
            // one, takes the error branch.
            if ("200".equals(status)) {
                // The item taken when the request was made is removed when the reply arrives.
                NoteListBean<NoteBean> msg = this.callback.item;
                this.callback.adapter.remove(msg);
                this.callback.adapter.notifyDataSetChanged();
            } else {
                DateUtils.handleError(this.callback.adapter.context, status, ((ResponseEntity) this.response.body()).getInfo());
            }
        }

        DeleteResultRunnable(NoteDeleteCallback callback, Response response) {
            this.callback = callback;
            this.response = response;
        }
    }

    @Override
    public void onFailure(Call<ResponseEntity<Object>> call, Throwable t) {
    }

    /**
     * Adapter changes must happen on the main thread, so the reply is posted through the
     * activity's runOnUiThread. This needs the adapter's context to be a NoteListActivity.
     */
    @Override
    public void onResponse(Call<ResponseEntity<Object>> call, Response<ResponseEntity<Object>> response) {
        ((NoteListActivity) this.adapter.context).runOnUiThread(new NoteDeleteCallback.DeleteResultRunnable(this, response));
    }

    NoteDeleteCallback(NoteListAdapter adapter, int position) {
        this.adapter = adapter;
        // The item is fetched immediately, so the position must index a current row.
        this.item = adapter.getItem(position);
    }
}
