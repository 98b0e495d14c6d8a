// Part of the blankj utilcode stand-ins (com.blankj.utilcode.util): finds the running Application, as the library does, without being given it.
package com.blankj.utilcode.util;

import android.app.Application;

final class Apps {
    static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
