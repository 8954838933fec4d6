/*
 * Binds a list of group-buy entries (PTData) to marquee rows. Each row shows an avatar, a
 * nickname, how many people are still missing, a countdown and a join button. With three or more
 * entries the count is Integer.MAX_VALUE and every position is wrapped with modulo, so the list
 * scrolls endlessly over the same data. A one-second Timer started by the constructor recomputes
 * each entry's remaining time on the UI thread, stores it in the entry, and re-binds the rows so
 * onBindViewHolder redraws the countdown from that stored value. Join clicks pass the entry's
 * spell id to the host activity, which is chosen by type.
 */
package com.wang.taking.ui.good.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.databinding.MarqueItemBinding;
import com.wang.taking.ui.good.model.PTData;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.GoodActivity02;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.util.TextHelper;
import util.date.TimeUtil;

public class PintuanAdapter extends RecyclerView.Adapter<PintuanAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Raw list whose elements are cast to PTData everywhere; the timer writes reduce time and flag
     * back into these same entries.
     */
    private final ArrayList dataList;
    /**
     * Static, so it holds only the timer most recently started by any instance; each timer task
     * cancels itself through its own local reference instead.
     */
    private static Timer refreshTimer;

    /**
     * Stays 0 until some row has been laid out; each holder overwrites it once, so it reflects the
     * last row measured.
     */
    private int measuredHeight = 0;

    /**
     * "1" means the context is a GoodActivity and "2" a GoodActivity02; any other value makes join
     * clicks do nothing.
     */
    private final String type;

    public int getItemHeight() {
        return measuredHeight;
    }

    public PintuanAdapter(Context context, ArrayList dataList, String type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        // Starts ticking at once, so the context passed in must be an Activity, because the timer
        // task casts it.
        startTimer();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MarqueItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.marque_item, parent, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        // Two entries give 2 rows, while three give Integer.MAX_VALUE rows, where position 7 shows
        // entry 7 % 3 = 1. An empty list gives 0 rows, so the modulo below never divides by zero.
        if (dataList.size() < 3) {
            return dataList.size();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PTData data= (PTData) dataList.get(position%dataList.size());

        // Avatar path is appended to the image host and cropped to a circle.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + data.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.ivHead);
        holder.binding.tvName.setText(data.getNickname());
        // The missing-member count is drawn in red between the two dark text fragments.
        String str = "<font color=\"#111111\">还差</font>" +
                "<font color=\"#F23333\">" + data.getDiff_number() + "</font>" +
                "<font color=\"#111111\">人成团</font>";
        TextHelper.setHtmlText(holder.binding.tvNumber, str);

        // Captures the raw, possibly huge, adapter position; onGroupClick maps it back with
        // modulo.
        holder.binding.tvJoin.setOnClickListener(v -> onGroupClick(position,v));

        // A parse failure is only printed, so the row keeps the fields already bound above.
        try {
            bindCountdown(holder, position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void onGroupClick(int position,View view) {
        if ("1".equals(type)) {
            ((GoodActivity) context).showSpecDialog("2", "", String.valueOf(((PTData) dataList.get(position % dataList.size())).getSpell_id()));
        }else if("2".equals(type)){
            ((GoodActivity02) context).showSpecDialog("2", "", String.valueOf(((PTData) dataList.get(position % dataList.size())).getSpell_id()));
        }
    }

    private void bindCountdown(@NonNull MyViewHolder holder, int position) throws ParseException {
        // Milliseconds left, as last stored by updateTimes.
        long reduceTime = ((PTData) dataList.get(position % dataList.size())).getReduceTime();
        // With more than one second left the countdown shows and the button is fully opaque.
        // Otherwise the row shows 00:00:00, the button stops taking clicks, and its background
        // drops to alpha 40 of 255.
        if (reduceTime > 1000) {
            holder.binding.tvTime.setVisibility(View.VISIBLE);
            holder.binding.tvJoin.getBackground().setAlpha(255);
            // Integer division truncates: 5,400,500 ms becomes 5400 s.
            showCountdown(reduceTime / 1000L, holder);
        } else {
            holder.binding.tvTime.setText("00:00:00");
            holder.binding.tvJoin.setClickable(false);
            holder.binding.tvJoin.getBackground().setAlpha(40);
        }
    }


    @SuppressLint("SetTextI18n")
    private void showCountdown(long seconds, MyViewHolder holder) {
        int hour = (int) (seconds / 3600);
        int minute = (int) ((seconds / 60) % 60);
        int second = (int) (seconds % 60);

        second -= 1;
        if (second < 0) {
            minute--;
            second = 59;
            if (minute < 0) {
                hour--;
                minute = 59;
            }
        }
        // Pads to two digits; hours of 100 or more print all their digits.
        String hourStr = (hour < 10) ? "0" + hour : "" + hour;
        String minuteStr = (minute < 10) ? "0" + minute : "" + minute;
        String secondStr = (second < 10) ? "0" + second : "" + second;
        String countdown = hourStr + ":" + minuteStr + ":" + secondStr;
        holder.binding.tvTime.setText(countdown);
    }

    /**
     * Returns epoch milliseconds for a "yyyy-MM-dd HH:mm:ss" string in the default time zone, or 0
     * when parsing fails.
     */
    private long parseTime(String testTime)  {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millionSeconds = 0;
        try {
            millionSeconds = dateFormat.parse(testTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millionSeconds;
    }

    /**
     * 启动刷新倒计时
     */
    public void startTimer() {

        // Period 1000 ms with no initial delay; Timer runs the task on its own background thread,
        // hence the hop to the UI thread below.
        final Timer timer = new Timer();
        refreshTimer = timer;
        refreshTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                Activity activity = (Activity) context;
                // Stops the timer once the host activity is finishing or destroyed, so no UI work
                // is posted to a dead screen.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(() -> updateTimes());
            }
        }, 0, 1000);
    }

    /**
     * Both end time and now are formatted to whole seconds and parsed back, so sub is always a
     * multiple of 1000 ms. For example, an end of 10:00:05 at a now of 10:00:00 gives sub 5000,
     * and 4000 is stored. Entries with 1000 ms or less left are skipped and trigger no refresh.
     */
    private void updateTimes() {
        for (int i = 0; i < dataList.size(); i++) {
            String endTimeStr = TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(((PTData) dataList.get(i)).getEnd_time()));
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            String nowStr = df.format(new Date());
            long sub = parseTime(endTimeStr) - parseTime(nowStr);
            if (sub > 1000) {
                sub -= 1000;
                ((PTData) dataList.get(i)).setReduceTime(sub);
                // Because sub was at least 2000, this branch is reached only when exactly 1000 ms
                // remain; it then clears a set flag, and otherwise the flag is set.
                if (sub <= 1000&&((PTData) dataList.get(i)).isTimeFlag()) {
                    ((PTData) dataList.get(i)).setTimeFlag(false);
                } else {
                    ((PTData) dataList.get(i)).setReduceTime(sub);
                    ((PTData) dataList.get(i)).setTimeFlag(true);

                }
                // Runs inside the loop, so a tick with n running entries issues n full-range
                // refreshes; with three or more entries the range is Integer.MAX_VALUE.
                notifyItemRangeChanged(0, getItemCount());
            }
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        MarqueItemBinding binding;
        public MyViewHolder(View view) {
            super(view);
            // Works only because onCreateViewHolder inflated the root through DataBindingUtil; a
            // view inflated any other way has no binding here.
            binding = DataBindingUtil.getBinding(view);
            binding.llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // Removing the listener makes the measurement happen once per holder, on its
                    // first layout pass.
                    binding.llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    measuredHeight = binding.llRoot.getMeasuredHeight();
                }
            });
        }
    }

}
