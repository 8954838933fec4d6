/*
 * Callback that fills the left and right SwipeMenu for the row at position.
 */
package app.swipemenu;

public interface SwipeMenuCreator {

    void createMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
