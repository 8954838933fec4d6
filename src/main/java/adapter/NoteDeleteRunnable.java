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
        // The body must be a ResponseEntity.
        if (response.body() == null) {
            return;
        }
        String status = ((ResponseEntity) response.body()).getStatus();
        if ("200".equals(status)) {
            // Removes whichever item sits at the stored index at this moment.
            callback.adapter.remove((NoteListBean) callback.adapter.getItem(callback.position));
            callback.adapter.notifyDataSetChanged();
        } else {
            // Any status other than "200" goes with its info text to DateUtils.dispatchAction.
            DateUtils.dispatchAction(callback.adapter.context, status, ((ResponseEntity) response.body()).getInfo());
        }
    }
}
