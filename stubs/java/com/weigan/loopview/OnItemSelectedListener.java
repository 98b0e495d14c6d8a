// Stand-in for LoopView's OnItemSelectedListener (com.weigan.loopview), written from this app's callers.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
