/*
 * Receives the server's reply to a delete request and hands its handling to
 * PayNoteDeleteResultRunnable on the UI thread of the hosting activity. That runnable either
 * removes the item or reports the status.
 */
package com.wang.taking.adapter;

import com.wang.taking.activity.NoteListActivity;
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.entity.PayNoteBean;
import com.wang.taking.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayNoteDeleteCallback implements Callback<ResponseEntity<Object>> {
  final PayNoteAdapter adapter;

  final NoteListBean<PayNoteBean> item;

  PayNoteDeleteCallback(PayNoteAdapter adapter, int position) {
    this.adapter = adapter;
    // The item is taken now, when the request is sent, so the later removal targets this object
    // rather than whatever sits at the position when the reply arrives.
    this.item = adapter.getItem(position);
  }

  /**
   * The adapter's context is cast to NoteListActivity to reach runOnUiThread, so any other context
   * type throws ClassCastException.
   */
  @Override
  public void onResponse(Call<ResponseEntity<Object>> call,
      Response<ResponseEntity<Object>> response) {
    ((NoteListActivity) adapter.context).runOnUiThread(new PayNoteDeleteResultRunnable(this, response));
  }

  @Override
  public void onFailure(Call<ResponseEntity<Object>> call, Throwable t) {
  }
}
