// Stands in for Material's SwipeDismissBehavior: c swipe direction (0 start to end, 1 end to start, 2 any), r whether a view may be swiped away (subclasses refuse).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int c = 2;

    public boolean r(View view) {
        return true;
    }
}
