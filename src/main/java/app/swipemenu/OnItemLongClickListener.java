/*
 * Callback receiving the long-pressed view and its adapter position.
 */
package app.swipemenu;

import android.view.View;

public interface OnItemLongClickListener {

    void onItemLongClick(View view, int adapterPosition);
}
