// Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview).
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/** The items a row shows when it is swiped open, in order. */
public class SwipeMenu {
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    /**
     * Package-private here; the library's getMenuItems is public.
     */
    List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }
}
