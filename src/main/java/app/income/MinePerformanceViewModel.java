/*
 * Shows the user's performance totals for a period chosen with a spinner (custom range, year,
 * month or day) and a date picker. Every change of period or date calls loadGroupDetails with one
 * kind of filter filled: a year, a month, a day, or a start and end pair. The constructor's first
 * request, flagged isDefault, only learns minDate from the merchant time; if the custom range is
 * still selected, it then sends the range query itself. Other successful replies redraw three
 * styled totals and a summary list of at most four rows that can be expanded to the full
 * detailList. mode, set by the two public picker methods, tells showDatePicker and onDatePicked
 * whether a date is a start or an end.
 */
package app.income;

import app.contract.BasePresenter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityMinePerformanceBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.PerformanceData;
import com.wang.taking.ui.heart.view.adapter.PerformanceAdapter;
import com.wang.taking.view.date.wheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.wang.taking.view.date.TimePickerView;
import com.wang.taking.view.date.TimePickerBuilder;
import com.wang.taking.utils.DensityUtils;
import app.util.DateUtils;
import util.date.DateFormatUtil;
import util.date.TimeUtil;

public class MinePerformanceViewModel extends BasePresenter {

    /**
     * Held here because BasePresenter is built from the context alone.
     */
    private final ActivityMinePerformanceBinding binding;
    private PerformanceAdapter adapter;
    /**
     * Last start or single date picked, in the period's format (yyyy, yyyy-MM or yyyy-MM-dd). A
     * local Calendar of the same name in showDatePicker hides it there.
     */
    private String selectedDate = "";
    private String selectedEndDate = "";
    /**
     * Rows given to the adapter. They are rebuilt on each reply and on expand, and onExpandClick
     * searches them for the marker.
     */
    private List<String> summaryItems = new ArrayList<>();
    /**
     * yyyy-MM-dd form of the merchant time from the first reply. While it is empty, the
     * custom-range query and its pickers wait.
     */
    private String minDate = "";
    /**
     * Latest picker built by showDatePicker; the confirm and cancel handlers act on this field.
     */
    private TimePickerView picker;
    /**
     * 1 while picking the start or single date, 2 while picking the end of a custom range.
     */
    private int mode;
    /**
     * Full list from the latest reply, of which summaryItems shows at most four rows until
     * expanded.
     */
    private List<PerformanceData.Money> detailList;
    /**
     * Spinner positions 0 to 3 index this array, and the switch below and the position checks in
     * showDatePicker and onDatePicked rely on this order.
     */
    private static final String[] periodTypes = new String[]{"自定义", "按年", "按月", "按天"};

    public MinePerformanceViewModel(Context context, ActivityMinePerformanceBinding binding) {
        super(context);
        this.binding = binding;
        // The user's avatar path is appended to the image host and drawn with a circle crop.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + user.getUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.avatarView);
        // An empty alias is shown as blank text.
        if(!TextUtils.isEmpty(user.getLevel_alias())){
            binding.levelView.setText(user.getLevel_alias());
        }else{
            binding.levelView.setText("");
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, periodTypes);
        binding.periodSpinner.setPrompt("请选择");
        binding.periodSpinner.setAdapter(spinnerAdapter);
        binding.periodSpinner.setSelection(0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PerformanceAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener((view, i) -> onExpandClick(view, i));
        binding.periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.periodView.setText(periodTypes[position]);
                // The range row and divider show only for the custom period at position 0.
                binding.rangeLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                binding.divider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                switch (position) {
                    case 0:
                        binding.selectedDateView.setText(minDate);
                        // The custom range defaults to minDate through today.
                        binding.selectedEndDateView.setText(DateFormatUtil.format2(new Date(), "yyyy-MM-dd"));
                        // No query while minDate is unknown. The isDefault reply sends it once
                        // minDate is set and position 0 is still selected.
                        if (!TextUtils.isEmpty(minDate))
                            loadGroupDetails("", "", "", minDate, DateFormatUtil.format2(new Date(), "yyyy-MM-dd"), false);
                        break;
                    case 1:
                        binding.selectedDateView.setText(DateFormatUtil.format2(new Date(), "yyyy"));
                        // Year, month and day each query the current period with that one filter
                        // and the others empty.
                        loadGroupDetails(DateFormatUtil.format2(new Date(), "yyyy"), "", "", "", "", false);
                        break;
                    case 2:
                        binding.selectedDateView.setText(DateFormatUtil.format2(new Date(), "yyyy-MM"));
                        loadGroupDetails("", DateFormatUtil.format2(new Date(), "yyyy-MM"), "", "", "", false);
                        break;
                    case 3:
                        binding.selectedDateView.setText(DateFormatUtil.format2(new Date(), "yyyy-MM-dd"));
                        loadGroupDetails("", "", DateFormatUtil.format2(new Date(), "yyyy-MM-dd"), "", "", false);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Flagged isDefault, so its reply only fills minDate and may start the range query; it
        // draws no totals.
        loadGroupDetails(DateFormatUtil.format2(new Date(), "yyyy"), "", "", "", "", true);
    }

    /*
     * 业绩业务数据
     * */
    private void loadGroupDetails(String year, String month, String day, String start_date, String end_date, boolean isDefault) {
        // onFail below is empty, so a failed request leaves the screen as it was.
        applySchedulers(api.groupDetails(user.getId(), user.getToken(), year, month, day, start_date, end_date), true)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // Any status other than "200" goes to DateUtils.dispatchAction with the
                        // reply's info text.
                        String status = entity.getStatus();
                        if ("200".equals(status)) {
                            if(isDefault){
                                minDate = TimeUtil.formatTimestamp("yyyy-MM-dd",Long.parseLong(((PerformanceData) entity.getData()).getMerchant_time()));
                                // Only if the custom range is still selected: the start becomes
                                // minDate, and the query runs up to the end date already shown,
                                // which is today unless changed.
                                if (binding.periodSpinner.getSelectedItemPosition() == 0) {
                                    binding.selectedDateView.setText(minDate);
                                    loadGroupDetails("", "", "", minDate, binding.selectedEndDateView.getText().toString(), false);
                                }
                            }else{
                                // For a total of 3.5 the text is "M总(3.5万)". Index 0 is 12dp,
                                // index 1 is 6dp, and everything from "(" on is 12dp, each
                                // converted to pixels.
                                SpannableStringBuilder builder = new SpannableStringBuilder("M总(" + ((PerformanceData) entity.getData()).getTotal_money() + "万)");
                                builder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                builder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 6)), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                builder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 12)), 2, builder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.totalView.setText(builder);

                                // Here the small span covers indices 1 to 2, the two characters
                                // "M1", so "大" and the text from "(" onward stay at 12dp.
                                SpannableStringBuilder bigBuilder = new SpannableStringBuilder("大M1(" + ((PerformanceData) entity.getData()).getBig_money() + "万)");
                                bigBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                bigBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 6)), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                bigBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 12)), 3, bigBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.bigView.setText(bigBuilder);

                                // Same layout as the total: the first character is large, the
                                // second small, and the rest large.
                                SpannableStringBuilder smallBuilder = new SpannableStringBuilder("小总(" + ((PerformanceData) entity.getData()).getSmall_money() + "万)");
                                smallBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                smallBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 6)), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                smallBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 12)), 2, smallBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.smallView.setText(smallBuilder);
                                // Both lists are emptied first so a new reply replaces the rows
                                // instead of appending.
                                if (adapter.getItemCount() > 0) {
                                    adapter.clear();
                                }
                                if (summaryItems.size() > 0) {
                                    summaryItems.clear();
                                }
                                detailList = ((PerformanceData) entity.getData()).getList();
                                // With 6 entries the rows are M1, M2, M3 and "▼". With exactly 4
                                // they are M1 to M4 with no marker, with 2 they are M1 and M2, and
                                // null or empty gives one placeholder row.
                                if (detailList != null && detailList.size() > 0) {
                                    // at most four entries; the fourth becomes an expand marker when there are more
                                    for (int i = 0, size = Math.min(detailList.size(), 4); i < size; i++) {
                                        if (detailList.size() > 4 && i == 3) {
                                            summaryItems.add("▼");
                                        } else {
                                            summaryItems.add("M" + (i + 1) + "(" + detailList.get(i).getMoney() + "万)");
                                        }
                                    }
                                } else {
                                    summaryItems.add("暂无数据");
                                }
                                adapter.setItems(summaryItems);
                            }
                        } else {
                            DateUtils.dispatchAction(context, status, entity.getInfo());
                        }

                    }
                });
    }

    private void showDatePicker() {
        // A custom range starts at minDate, so its pickers wait until the first response has set
        // it.
        if (TextUtils.isEmpty(minDate) && binding.periodSpinner.getSelectedItemPosition() == 0) {
            return;
        }
        // Initial wheel position, derived from the text currently shown rather than from the
        // selectedDate field.
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months count from 0, hence each "- 1" below.
        if (mode == 1) {
            if (binding.periodSpinner.getSelectedItemPosition() == 1) {
                // Year mode starts on December 31 of the shown year, with month 11 being December.
                selectedDate.set(Integer.parseInt(binding.selectedDateView.getText().toString()), 11, 31);
            } else if (binding.periodSpinner.getSelectedItemPosition() == 2) {
                // Month mode uses day 28, which exists in every month.
                selectedDate.set(Integer.parseInt(binding.selectedDateView.getText().toString().split("-")[0]),
                        Integer.parseInt(binding.selectedDateView.getText().toString().split("-")[1]) - 1, 28);
            } else {
                // Day mode and the custom start parse the full yyyy-MM-dd text.
                selectedDate.set(Integer.parseInt(binding.selectedDateView.getText().toString().split("-")[0]),
                        Integer.parseInt(binding.selectedDateView.getText().toString().split("-")[1]) - 1,
                        Integer.parseInt(binding.selectedDateView.getText().toString().split("-")[2]));
            }
        } else {
            // Mode 2 starts from the end date shown.
            selectedDate.set(Integer.parseInt(binding.selectedEndDateView.getText().toString().split("-")[0]),
                    Integer.parseInt(binding.selectedEndDateView.getText().toString().split("-")[1]) - 1,
                    Integer.parseInt(binding.selectedEndDateView.getText().toString().split("-")[2]));
        }

        Calendar startDate = Calendar.getInstance();
        // Selectable dates run from minDate up to now. Before minDate is known there is no lower
        // bound.
        if (TextUtils.isEmpty(minDate)) {
            startDate = null;
        } else {
            startDate.setTime(DateFormatUtil.parseDate(minDate, "yyyy-MM-dd"));
        }
        // Now is the upper bound, so no later date can be chosen.
        Calendar endDate = Calendar.getInstance();
        // These are the second and third setType flags. dateNeed is off only in year mode, and
        // timeNeed is on only for day and custom, matching the yyyy, yyyy-MM and yyyy-MM-dd
        // formats onDatePicked writes.
        boolean dateNeed = binding.periodSpinner.getSelectedItemPosition() != 1;
        boolean timeNeed = binding.periodSpinner.getSelectedItemPosition() == 3 || binding.periodSpinner.getSelectedItemPosition() == 0;

        // Outside taps and the back key are set not to cancel it, so the layout's own buttons from
        // bindPickerButtons close it.
        picker = new TimePickerBuilder(context, (date, v1) -> onDatePicked(date, v1))
                .setLayoutRes(R.layout.pick_view_custom, v -> bindPickerButtons(v))
                .setDialog(false)
                .setType(new boolean[]{true, dateNeed, timeNeed, false, false, false})
                .setLabels("", "", "", "", "", "")
                .setTextColorCenter(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL)
                .setTextSize(18)
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setOutSideCancelable(false)
                .build();
        picker.setKeyBackCancelable(false);
        picker.show();
    }

    private void onDatePicked(Date date, View v) {
        // The picked date is formatted to the period's precision and queried as that single
        // filter. In custom mode it becomes the range start, paired with the end date shown.
        if (mode == 1) {
            if (binding.periodSpinner.getSelectedItemPosition() == 1) {
                selectedDate = DateFormatUtil.format2(date, "yyyy");
                loadGroupDetails(selectedDate, "", "", "", "", false);
            } else if (binding.periodSpinner.getSelectedItemPosition() == 2) {
                selectedDate = DateFormatUtil.format2(date, "yyyy-MM");
                loadGroupDetails("", selectedDate, "", "", "", false);
            } else if (binding.periodSpinner.getSelectedItemPosition() == 3) {
                selectedDate = DateFormatUtil.format2(date, "yyyy-MM-dd");
                loadGroupDetails("", "", selectedDate, "", "", false);
            } else {
                selectedDate = DateFormatUtil.format2(date, "yyyy-MM-dd");
                loadGroupDetails("", "", "", selectedDate, binding.selectedEndDateView.getText().toString(), false);
            }
            // The view then holds the exact string that was sent, which the next showDatePicker
            // parses back.
            binding.selectedDateView.setText(selectedDate);
        } else {
            // Picking an end date queries the range from the start date shown to that date.
            selectedEndDate = DateFormatUtil.formatDay(date);
            binding.selectedEndDateView.setText(selectedEndDate);
            loadGroupDetails("", "", "", binding.selectedDateView.getText().toString(), selectedEndDate, false);
        }
    }

    private void onPickerConfirm(View view) {
        // returnData passes the wheel's value to the TimePickerBuilder callback, so it has to run
        // before dismiss.
        picker.returnData();
        picker.dismiss();
    }

    private void onPickerCancel(View view) {
        // Cancel skips returnData, so onDatePicked is not called and no query is sent.
        picker.dismiss();
    }

    private void bindPickerButtons(View v) {
        // Both ids must exist in pick_view_custom.
        Button confirmBtn = v.findViewById(R.id.confirm_btn);
        Button cancelBtn = v.findViewById(R.id.cancel_btn);

        confirmBtn.setOnClickListener(view -> onPickerConfirm(view));
        cancelBtn.setOnClickListener(view -> onPickerCancel(view));
    }

    private void onExpandClick(View view, int i) {
        // Only the "▼" row reacts. It replaces the short summary with one row per detailList
        // entry, which stays until the next reply rebuilds the short form.
        if (summaryItems.get(i).equals("▼")) {
            adapter.clear();
            summaryItems.clear();
            for (int j = 0, size = detailList.size(); j < size; j++) {
                summaryItems.add("M" + (j + 1) + "(" + detailList.get(j).getMoney() + "万)");
            }
            adapter.setItems(summaryItems);
        }
    }

    /*
     * 起始时间
     * */
    public void showStartDatePicker() {
        // mode must be set before showDatePicker, since both it and onDatePicked read it.
        mode = 1;
        showDatePicker();
    }

    /*
     * 结束时间
     * */
    public void showEndDatePicker() {
        // Selects the end-date branch in showDatePicker and onDatePicked.
        mode = 2;
        showDatePicker();
    }
}
