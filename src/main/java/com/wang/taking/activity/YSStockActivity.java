/*
 * Sets up the stock screen in onCreate: layout, views, a self reference, then a loading dialog.
 * loadStockData asks the api for StockData for the current user's id and token with type "2". The
 * request runs on an I/O thread, and the response is observed on the main thread. Each response or
 * error closes the dialog. A non-"200" status is passed to DateUtils together with the server's
 * info text.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.model.StockData;
import com.wang.taking.ui.settings.view.adapter.StockAdapter;
import app.util.DateUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class YSStockActivity extends BaseActivity {

  /**
   * Self reference used inside the anonymous observer, where this refers to the observer and not
   * the activity.
   */
  private YSStockActivity activity;
  /**
   * Created in onCreate. Both onNext and onError dismiss it, so a failed request still removes it.
   */
  private AlertDialog dialog;
  private StockAdapter stockAdapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before initViews so views exist to be looked up.
    setContentView(R.layout.activity_stock);
    initViews();
    activity = this;
    dialog = createLoadingDialog();
    init();

  }

  private void init() {

  }

  /**
   * 加载股份数据
   **/
  private void loadStockData() {
    // subscribeOn moves the network call off the main thread. observeOn brings callbacks back to
    // it, because they touch the dialog.
    api.getStockData(user.getId(), user.getToken(), "2")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResponseEntity<StockData>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ResponseEntity<StockData> entity) {
            // Dismissed before the status check, so the dialog closes whatever the server
            // answered.
            dialog.dismiss();
            if (entity != null) {
              String status = entity.getStatus();
              // Any status other than "200" goes to DateUtils with the server's info text. A
              // null entity is ignored.
              if (!"200".equals(status)) {
                DateUtils.handleStatus(activity, status, entity.getInfo());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // Errors close the dialog and nothing else, so no message is shown for them.
            dialog.dismiss();
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
