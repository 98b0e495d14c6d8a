// Stand-in for a piece of the AMap track SDK (com.amap.api.col.stl3): a store of track points that drops sent ones.
package com.amap.api.col.stl3;

import java.util.Set;

public interface TrackStore {
    void removeIds(Set<Long> ids);
}
