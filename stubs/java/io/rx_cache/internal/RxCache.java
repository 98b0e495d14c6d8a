// Stand-in for RxCache's RxCache (io.rx_cache.internal): providers pass the loader's Observable through, no disk cache.
package io.rx_cache.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import rx.Observable;

public final class RxCache {
    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                for (Object arg : args == null ? new Object[0] : args) {
                    if (arg instanceof Observable) {
                        return arg;
                    }
                }
                throw new UnsupportedOperationException(method.toString());
            }
        });
    }
}
