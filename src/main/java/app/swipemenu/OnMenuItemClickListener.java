/*
 * Callback for a swipe menu item tap, given the library's bridge and the row's position.
 */
package app.swipemenu;

public interface OnMenuItemClickListener {

    void onMenuItemClick(com.yanzhenjie.recyclerview.SwipeMenuBridge menuBridge, int adapterPosition);
}
