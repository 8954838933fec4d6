/*
 * Retrofit callback for a note delete request: it keeps the adapter and the row's item, ignores
 * failures, and passes a response to DeleteResultTask on the UI thread.
 */
package adapter;

import com.wang.taking.activity.NoteListActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteCallback2 implements Callback {
    final Object item;

    final NoteListAdapter2 adapter;

    DeleteCallback2(NoteListAdapter2 adapter, int position) {
        this.adapter = adapter;
        // The item is read once, at construction, from the adapter position given.
        this.item = adapter.getItem(position);
    }

    @Override
    public void onFailure(Call call, Throwable e) {
    }

    /**
     * The adapter's context must be a NoteListActivity, or this cast throws.
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        ((NoteListActivity) (adapter.context)).runOnUiThread(new DeleteResultTask(this, response));
    }
}
