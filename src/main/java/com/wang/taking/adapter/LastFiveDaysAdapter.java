/*
 * Supplies date cells from a list of dates. The first five positions show a date's month and day,
 * and any later position becomes a gray "更多" cell with the month hidden. Views are recycled
 * through a ViewHolder that also keeps the day label's original text colors.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wang.taking.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class LastFiveDaysAdapter extends BaseAdapter {

    private Context mContext;
    private List<Date> dateList;

    public LastFiveDaysAdapter(Context mContext, List<Date> dateList) {
        this.mContext = mContext;
        this.dateList = dateList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return dateList == null ? 0 : dateList.size();
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      if(convertView == null){
          convertView = View.inflate(mContext, R.layout.item_salesman,null);
          viewHolder = new ViewHolder();
          viewHolder.tvDay = convertView.findViewById(R.id.tv_day);
          viewHolder.tvMonth = convertView.findViewById(R.id.tv_month);
          // Stored when the view is inflated so that date cells can restore the layout's colors
          // after a recycled view was shown gray.
          viewHolder.dayColors = viewHolder.tvDay.getTextColors();
         convertView.setTag(viewHolder);
      }else{
          viewHolder = (ViewHolder) convertView.getTag();
      }
      // Only positions 0 to 4 read dateList, so a list of six dates shows five dates and one 更多
      // cell.
      if(position < 5){
          GregorianCalendar gc = new GregorianCalendar();
          gc.setTime(dateList.get(position));
          // Calendar.MONTH is zero-based, so a March date gives 2 and is shown as 3月.
          viewHolder.tvMonth.setText(gc.get(Calendar.MONTH) + 1 + "月");
          viewHolder.tvDay.setText(gc.get(Calendar.DAY_OF_MONTH) + "日");
          // Visibility and color are reset because the recycled view may have been a 更多 cell.
          viewHolder.tvMonth.setVisibility(View.VISIBLE);
          viewHolder.tvDay.setTextColor(viewHolder.dayColors);
      }else{
          viewHolder.tvMonth.setVisibility(View.GONE);
          viewHolder.tvDay.setText("更多");
          viewHolder.tvDay.setTextColor(mContext.getResources().getColor(R.color.tv_gray01));
      }


        return convertView;

    }
    public class ViewHolder{
     TextView tvMonth;
     TextView tvDay;
     ColorStateList dayColors;

    }
}
