// Stand-in for AndroidEventBus' EventBus (org.simple.eventbus): a small working replacement, written from this app's callers.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> mSubscribers = new CopyOnWriteArrayList<>();
    // the @Subscriber methods of one argument of each subscriber class and its superclasses, found once
    private final Map<Class<?>, List<Method>> mMethods = new ConcurrentHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        for (Object subscriber : mSubscribers) {
            Set<String> seen = new HashSet<>();
            for (Method method : subscriberMethods(subscriber.getClass())) {
                Class<?> type = method.getParameterTypes()[0];
                if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                        && box(type).isInstance(event) && seen.add(method.getName() + type.getName())) {
                    deliver(subscriber, method, event);
                }
            }
        }
    }

    private List<Method> subscriberMethods(Class<?> subscriberClass) {
        List<Method> methods = mMethods.get(subscriberClass);
        if (methods == null) {
            methods = new ArrayList<>();
            for (Class<?> c = subscriberClass; c != null && !isSystem(c); c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getAnnotation(Subscriber.class) != null && method.getParameterTypes().length == 1) {
                        methods.add(method);
                    }
                }
            }
            mMethods.put(subscriberClass, methods);
        }
        return methods;
    }

    private void deliver(final Object subscriber, final Method method, final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke(subscriber, method, event);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mSubscribers.contains(subscriber)) {
                        invoke(subscriber, method, event);
                    }
                }
            });
        }
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(subscriber, event);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Log.e("EventBus", "subscriber " + method + " failed", e instanceof InvocationTargetException ? e.getCause() : e);
        }
    }

    private static boolean isSystem(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("android.");
    }

    private static Class<?> box(Class<?> type) {
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
    }
}
