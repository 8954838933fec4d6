/*
 * Collects the SwipeMenuItem entries for one swipe menu, tied to a SwipeMenuLayout, in the order
 * they were added. Position is set to 0 and never changed here, so getPosition always returns 0.
 */
package app.swipemenu;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    private List menuItems;
    private SwipeMenuLayout swipeMenuLayout;
    private int position;

    public SwipeMenu(SwipeMenuLayout swipeMenuLayout) {
        this.swipeMenuLayout = swipeMenuLayout;
        this.position = 0;
        // A capacity of 2 only sizes the initial backing array; the list still grows past two
        // items.
        this.menuItems = new ArrayList(2);
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List getMenuItems() {
        return menuItems;
    }

    public int getPosition() {
        return position;
    }

    public boolean hasMenuItems() {
        return !menuItems.isEmpty();
    }
}
