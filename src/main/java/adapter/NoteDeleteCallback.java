/*
 * Brings a delete response for CashNoteAdapter back to the UI thread. The constructor captures the
 * item at the given index, and onResponse posts a NoteDeleteRunnable on the NoteListActivity.
 */
package adapter;

import com.wang.taking.activity.NoteListActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NoteDeleteCallback implements Callback {

    final CashNoteAdapter adapter;
    final Object item;

    NoteDeleteCallback(CashNoteAdapter adapter, int position) {
        this.adapter = adapter;
        // Holding the object, not the index, means the later removal targets this item even if
        // positions shift before the response.
        this.item = adapter.getItem(position);
    }

    /**
     * adapter.context must be a NoteListActivity for this cast.
     */
    @Override
    public void onResponse(Call call, final Response response) {
        ((NoteListActivity) adapter.context).runOnUiThread(new NoteDeleteRunnable(this, response));
    }

    @Override
    public void onFailure(Call call, Throwable t) {

    }
}
