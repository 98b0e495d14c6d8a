// Stand-in for AndPermission's Rationale (com.yanzhenjie.permission), written from this app's callers.
package com.yanzhenjie.permission;

public interface Rationale {
    /**
     * Only resume() is declared here; AndPermission's Rationale also declares cancel().
     */
    void resume();
}
