/*
 * Shows rows of earnings figures (total money, order count, in-transit money, balance) from a
 * shared list of JxInformationBean items. Row 0 has no picker, row 1 is the monthly row with a
 * month picker, and later rows use year labels with a year picker. Each holder builds its own
 * popup list of choices. A pick calls loadData, which queries getTydInfo on an IO thread and
 * handles the result on the main thread. The response is spliced into the shared items list in
 * place of the old row, then the whole adapter is refreshed.
 */
package com.wang.taking.ui.heart.jxmanager.adapter;

import adapter.TextListAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.schedulers.Schedulers;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.JxInformationBean;
import com.wang.taking.ui.heart.model.JxShopInfo;
import com.wang.taking.ui.login.model.User;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.wang.taking.api.ResponseObserver;

import app.util.AppDialogs;
import app.util.DateUtils;

public class JXExDataAdapter extends RecyclerView.Adapter<JXExDataAdapter.ExDataViewHolder> {

    private Context context;
    /**
     * Read by every holder and changed in place by loadData, so a list passed to setItems must be
     * modifiable.
     */
    private List items = new ArrayList();
    private ExDataViewHolder holder;
    //为true时绑定会设置标题文字，年份行绑定后置为false
    private boolean showMonthMode = true;

    public JXExDataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ExDataViewHolder holder, int position) {
        // Only row 0 hides the picker; it keeps whatever title and labels its layout already has.
        if (position == 0) {
            holder.monthPicker.setVisibility(View.GONE);
        } else {
            holder.monthPicker.setVisibility(View.VISIBLE);
            // After the first year row is bound the flag stays false, so later binds set no label
            // text and views keep what they were last given.
            if (showMonthMode) {
                if (position == 1) { //显示月数据
                    holder.titleText.setText("本月数据");
                    holder.incomeLabel.setText("本月收益");
                    holder.orderLabel.setText("本月订单");
                    holder.monthPicker.setText("月份选择");
                } else { //显示年数据
                    holder.titleText.setText("今年数据");
                    holder.incomeLabel.setText("今年收益");
                    holder.orderLabel.setText("今年订单");
                    holder.monthPicker.setText("年份选择");
                    showMonthMode = false;
                }
            }
        }
        // Every row is cast to JxInformationBean, so each item in the list must be of that type.
        holder.totalMoney.setText(((JxInformationBean) items.get(position)).getTotal_money());
        holder.orderNumber.setText(((JxInformationBean) items.get(position)).getOrder_number());
        holder.inwayMoney.setText(((JxInformationBean) items.get(position)).getInway_money());
        holder.balance.setText(((JxInformationBean) items.get(position)).getBalance());
    }

    @Override
    public ExDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_jx_ex_data, parent, false);
        holder = new ExDataViewHolder(view);
        return holder;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    class ExDataViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView monthPicker;
        TextView incomeLabel;
        TextView totalMoney;
        TextView orderLabel;
        TextView orderNumber;
        TextView inwayMoney;
        TextView balance;
        private ListView listView;
        private int popupWidth;
        private List years = new ArrayList();
        private List months = new ArrayList();
        private TextListAdapter yearAdapter;
        private TextListAdapter monthAdapter;
        private PopupWindow popupWindow;
        private int selectedYear;
        private int selectedMonth;
        private AlertDialog loadingDialog;
        private User user;

        public ExDataViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_name);
            monthPicker = itemView.findViewById(R.id.monthPicker);
            incomeLabel = itemView.findViewById(R.id.tv_label);
            totalMoney = itemView.findViewById(R.id.totalMoney);
            orderLabel = itemView.findViewById(R.id.textView3);
            orderNumber = itemView.findViewById(R.id.orderNumber);
            inwayMoney = itemView.findViewById(R.id.inwayMoney);
            balance = itemView.findViewById(R.id.balance);

            // The context must be a BaseActivity, because the user and loading dialog come from
            // it.
            user = ((BaseActivity) context).getUser2();
            loadingDialog = ((BaseActivity) context).getLoadingDialog();
            Calendar calendar = Calendar.getInstance();
            selectedYear = calendar.get(Calendar.YEAR);
            //从今年倒序到2019年
            for (int i = selectedYear; i > 2018; i--) {
                years.add(i + "");
            }
            // Calendar months start at 0, hence the +1; the month list covers January through the
            // current month only.
            selectedMonth = calendar.get(Calendar.MONTH) + 1;
            for (int j = 1; j <= selectedMonth; j++) {
                months.add(j + "");
            }
            listView = new ListView(context);
            listView.setBackgroundResource(R.drawable.bg_9dp);
            listView.setDivider(null);
            yearAdapter = new TextListAdapter(context, years);
            monthAdapter = new TextListAdapter(context, months);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                String month = "";
                String year = "";
                // The row's adapter position chooses the mode: position 1 means a month was
                // picked, any other row means a year. Only one of month and year is filled; the
                // other is sent as an empty string.
                if (getAdapterPosition() == 1) {//选择了月份
                    selectedMonth = Integer.parseInt((String) months.get(position));
                    // Months below 10 get a leading zero, so month 3 gives "<current year>-03" and
                    // month 11 gives "<current year>-11". The year always comes from the calendar,
                    // never from selectedYear.
                    if (selectedMonth < 10) {
                        month = calendar.get(Calendar.YEAR) + "-0" + selectedMonth;
                    } else {
                        month = calendar.get(Calendar.YEAR) + "-" + selectedMonth;
                    }
                } else { //选择的年份
                    selectedYear = Integer.parseInt((String) years.get(position));
                    year = selectedYear + "";
                }
                loadData(month, year);
                popupWindow.dismiss();
                if (getAdapterPosition() == 1) {
                    titleText.setText(selectedMonth + "月数据");
                } else {
                    titleText.setText(selectedYear + "年数据");
                }
            });
            // The popup width follows the picker's laid-out width and is refreshed on each layout
            // pass. This works because the popup is created only after a click, when layout has
            // already run.
            monthPicker.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                popupWidth = monthPicker.getWidth();
            });
            monthPicker.setOnClickListener((v) -> {
                if (getAdapterPosition() == 1) {//显示月份选择器
                    listView.setAdapter(monthAdapter);
                } else { //显示年份选择器
                    listView.setAdapter(yearAdapter);
                }
                // The popup is built once per holder, 300 px high, and reused. Each click only
                // swaps the month or year adapter into the shared ListView.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(listView, popupWidth, 300);
                    popupWindow.setOutsideTouchable(true);
                }
                popupWindow.showAsDropDown(monthPicker);
            });
        }

        private void loadData(String month, String year) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            InterfaceManager.getInstance().getApiInterface()
                    .getTydInfo(user.getId(), user.getToken(), "", month, year)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        public void handleResponse(ResponseEntity response) {
                            // Skips all UI work once the activity is finishing, so no dialog or
                            // list is touched after it goes away.
                            if (!((BaseActivity) context).isFinishing()) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                String status = response.getStatus();
                                // Only status "200" counts as success; any other status and its
                                // info text go to DateUtils.dispatchAction.
                                if (status.equals("200")) {
                                    JxShopInfo jxShopInfo = (JxShopInfo) response.getData();
                                    if (getAdapterPosition() == 1) { //月
                                        // The new bean is inserted before the old one, and the
                                        // next remove drops the old one. For row 1: insert at 1
                                        // pushes the old month to 2, then remove(2). For row 2:
                                        // insert at 2 pushes the old year to 3, then remove(3).
                                        items.add(1, jxShopInfo.getMonth());
                                    } else { //年
                                        items.add(2, jxShopInfo.getYear());
                                    }
                                    items.remove(getAdapterPosition() + 1);
                                    notifyDataSetChanged();
                                } else {
                                    DateUtils.dispatchAction(context, status, response.getInfo());
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!((BaseActivity) context).isFinishing()) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // A failed request still closes the loading dialog, then shows a
                                // network error toast.
                                AppDialogs.showToast(context, "网络错误");
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResponse((ResponseEntity) o);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
        }
    }
}
