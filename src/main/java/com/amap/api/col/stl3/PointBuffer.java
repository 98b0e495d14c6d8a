/*
 * Buffers track points in a Vector and implements TrackStore removal by id. New points are
 * inserted at index 0 by addFirst and addAllFirst. takeFirst returns up to n points from the
 * front.
 */
package com.amap.api.col.stl3;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

public final class PointBuffer implements TrackStore {
    /**
     * Created as a Stack but used only through Vector methods; removeIds and the null checks
     * replace it with a plain Vector.
     */
    private Vector<TrackPoint> items = new Stack();

    public final List<TrackPoint> takeFirst(int n) {
        List sub = new ArrayList();
        if (this.items == null || this.items.size() == 0) {
            return sub;
        }
        // With 5 items, n=3 returns a subList view of items 0 to 2 backed by the buffer, while n=5
        // or more returns a new list holding all five.
        if (n >= this.items.size()) {
            return new ArrayList(this.items);
        }
        return this.items.subList(0, n);
    }

    public final int size() {
        return this.items != null ? this.items.size() : 0;
    }

    public final List<TrackPoint> getItems() {
        // Returns the live vector, so callers' changes alter the buffer.
        return this.items;
    }

    public final void clear() {
        this.items.clear();
    }

    @Override
    public final void removeIds(Set<Long> ids) {
        if (ids != null) {
            Vector<TrackPoint> vector = new Vector();
            // A null or empty set leaves the items unchanged.
            if (ids != null && ids.size() != 0) {
                for (int i = 0; i < this.items.size(); i++) {
                    if (!ids.contains(this.items.get(i).getId())) {
                        vector.add(this.items.get(i));
                    }
                }
                this.items = new Vector(vector);
            }
        }
    }

    public final void addFirst(TrackPoint p) {
        if (this.items == null) {
            this.items = new Vector();
        }
        this.items.add(0, p);
    }

    public final void addAllFirst(List<TrackPoint> points) {
        if (this.items == null) {
            this.items = new Vector();
        }
        // The given points go to the front in their list order.
        this.items.addAll(0, points);
    }
}
