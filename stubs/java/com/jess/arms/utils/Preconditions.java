// Stand-in for MVPArms' Preconditions (com.jess.arms.utils): a small working replacement, written from this app's callers.
package com.jess.arms.utils;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
