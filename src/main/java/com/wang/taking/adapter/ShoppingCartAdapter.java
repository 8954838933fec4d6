/*
 * Adapts a list of ShoppingCart items for a list view and carries static helpers for number and
 * date formatting. The count, the items and the ids come from shoppingCartList, which onDateChange
 * replaces before triggering a redraw. A static map from integer keys to booleans is shared by
 * every instance through getMap and setMap. A listener implementing OnChangeNumber can be
 * registered with setOnChangeNumber.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.wang.taking.ui.main.model.ShoppingCart;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartAdapter extends BaseAdapter {
    private List<ShoppingCart> shoppingCartList;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnChangeNumber onChangeNumber;
    private ImageView imageView;

    public ShoppingCartAdapter(Context mContext, List<ShoppingCart> shoppingCartList) {
        this.mContext = mContext;
        this.shoppingCartList = shoppingCartList;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Static, so one map is shared by every adapter instance, and setMap replaces it for all of
     * them.
     */
    private static Map<Integer, Boolean> map = new HashMap<>();

    /**
     * 保留小数位数
     *
     */
    public static String getFormatDecimal(double dbDecimal, int maxNumA) {
        String sResult = "";
        //小数最大位数
        String sDecimal = "#.", sNumA = "#";

        try {
            // A maxNumA below 1 falls back to 3 decimal places.
            if (maxNumA < 1) {
                maxNumA = 3;
            }

            for (int x = 0; x < maxNumA; x++) {
                sDecimal += sNumA;
            }

            // The pattern is "#." followed by maxNumA '#' signs. For example, maxNumA 2 gives
            // "#.##", so 3.14159 formats as "3.14" and 2.50 as "2.5".
            DecimalFormat df = new DecimalFormat(sDecimal);
            sResult = df.format(dbDecimal);
        } catch (Exception ex) {
            // Any exception yields an empty string instead of propagating.
            sResult = "";
        }
        return sResult;
    }

    public static Map<Integer, Boolean> getMap() {
        return map;
    }

    public static void setMap(Map<Integer, Boolean> map) {
        ShoppingCartAdapter.map = map;
    }

    /**
     * 时间戳转换成Data数据
     */
    public static String getDateToString(long time) {
        // Takes seconds since the epoch and formats them as year, month, day and hours:minutes.
        return formatData("yyyy年MM月dd日   HH:mm", time);
    }

    public static String formatData(String dataFormat, long timeStampSe) {
        // Zero is treated as no time and returns an empty string. Other values are seconds,
        // multiplied by 1000 because Date takes milliseconds.
        if (timeStampSe == 0) return "";
        Date date = new Date(timeStampSe * 1000);
        // A new SimpleDateFormat on each call uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(dataFormat);
        return sdf.format(date);
    }

    public int getCount() {
        return shoppingCartList.size();
    }


    public ShoppingCart getItem(int position) {
        return shoppingCartList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    public void onDateChange(List<ShoppingCart> shoppingCartList) {
        // Replaces the list reference with the one passed in, then notifies observers so the list
        // redraws.
        this.shoppingCartList = shoppingCartList;
        this.notifyDataSetChanged();
    }

    public interface OnChangeNumber {
        void changeNum(View view, int groupPosition, int childPosition);
    }

    public void setOnChangeNumber(OnChangeNumber onChangeNumber) {
        this.onChangeNumber = onChangeNumber;
    }

}
