/*
 * Callback receiving the clicked view and its adapter position.
 */
package app.swipemenu;

import android.view.View;

public interface OnItemClickListener2 {

    void onItemClick(View view, int adapterPosition);
}
