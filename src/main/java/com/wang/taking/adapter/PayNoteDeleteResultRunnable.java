package com.wang.taking.adapter;

import com.wang.taking.entity.ResponseEntity;
import app.util.DateUtils;

import retrofit2.Response;

class PayNoteDeleteResultRunnable implements Runnable {
  final PayNoteDeleteCallback callback;

  final Response<ResponseEntity<Object>> response;

  PayNoteDeleteResultRunnable(PayNoteDeleteCallback callback,
      Response<ResponseEntity<Object>> response) {
    this.callback = callback;
    this.response = response;
  }

  @Override
  public void run() {
    // Status is compared as a string. Only "200" removes the row, and every other status goes to
    // DateUtils with the server's info text.
    if (response.body() == null) {
      return;
    }
    String status = response.body().getStatus();
    if ("200".equals(status)) {
      // The item taken by position when the request was sent is removed.
      callback.adapter.remove(callback.item);
      callback.adapter.notifyDataSetChanged();
    } else {
      DateUtils.dispatchAction(callback.adapter.context, status, response.body().getInfo());
    }
  }
}
