package listener;

import android.view.View;

/**
 * Taps on a search record (com.wang.taking.adapter.SearchRecordAdapter): a tap and a long press, with the
 * record's position.
 */
public interface OnRecordItemClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
