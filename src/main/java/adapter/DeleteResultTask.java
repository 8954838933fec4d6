package adapter;

import com.wang.taking.entity.NoteListBean;
import com.wang.taking.entity.ResponseEntity;

import retrofit2.Response;
import app.util.DateUtils;

class DeleteResultTask implements Runnable {
    final DeleteCallback2 callback;

    final Response response;

    DeleteResultTask(DeleteCallback2 callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Success is the status string "200" inside the body. A non-2xx answer has no body and
        // changes nothing.
        if (response.body() == null) {
            return;
        }
        String status = ((ResponseEntity) response.body()).getStatus();
        if ("200".equals(status)) {
            // Removes the item that was at the captured position when the request was sent. Any
            // other status goes to dispatchAction with the server's info text.
            callback.adapter.remove((NoteListBean) callback.item);
            callback.adapter.notifyDataSetChanged();
        } else
            DateUtils.dispatchAction(callback.adapter.context,status,((ResponseEntity) response.body()).getInfo());

    }
}
