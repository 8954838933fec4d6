/*
 * Receives the server's answer to a note deletion and hands it to DeleteResultRunnable on the
 * activity's UI thread.
 */
package adapter;

import com.wang.taking.activity.NoteListActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteCallback implements Callback {
    final NoteListAdapter adapter;
    final Object item;

    DeleteCallback(NoteListAdapter adapter, int position) {
        this.adapter = adapter;
        // The item is captured now, when the request is enqueued, so the later removal targets
        // that object.
        this.item = adapter.getItem(position);
    }

    @Override
    public void onFailure(Call call, Throwable t) {

    }

    @Override
    public void onResponse(Call call, Response response) {
        NoteListActivity adapterCallback = (NoteListActivity) adapter.context;
        adapterCallback.runOnUiThread(new DeleteResultRunnable(this,response));
    }
}
