// Stand-in for AMap's AnimationSet (com.amap.api.maps.model.animation): lasts as long as its longest part unless given a duration.
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final List<Animation> animations = new ArrayList<Animation>();

    public AnimationSet(boolean shareInterpolator) {
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    public void cleanAnimation() {
        animations.clear();
        cleaned = true;
    }

    @Override
    long duration() {
        long d = duration;
        for (Animation a : animations) {
            d = Math.max(d, a.duration());
        }
        return d;
    }
}
