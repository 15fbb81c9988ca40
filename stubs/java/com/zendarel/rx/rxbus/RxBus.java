/*
 * Stand-in for the maker's event bus module (com.zendarel.rx.rxbus): a working replacement.
 * init(object) registers every @Subscribe method of the object and its superclasses;
 * post(code, payload) calls each registered method whose code matches and whose parameter type
 * accepts the payload, on the thread its annotation names; post(payload) reaches the methods
 * whose @Subscribe has no code; destroy(object) unregisters the object.
 */
package com.zendarel.rx.rxbus;

import com.zendarel.rx.rxbus.annotation.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final List<Subscriber> mSubscribers = new ArrayList<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Object target) {
        for (Subscriber s : mSubscribers) {
            if (s.target == target) {
                return;
            }
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscribe subscribe = m.getAnnotation(Subscribe.class);
                if (subscribe == null || m.getParameterTypes().length != 1) {
                    continue;
                }
                // An overriding method is called once, through the most derived declaration.
                if (seen.add(m.getName() + m.getParameterTypes()[0].getName())) {
                    m.setAccessible(true);
                    mSubscribers.add(new Subscriber(target, m, subscribe));
                }
            }
        }
    }

    public synchronized void destroy(Object target) {
        for (int i = mSubscribers.size() - 1; i >= 0; i--) {
            if (mSubscribers.get(i).target == target) {
                mSubscribers.remove(i);
            }
        }
    }

    public void post(Object payload) {
        post(-1L, payload);
    }

    public void post(long code, Object payload) {
        List<Subscriber> matches = new ArrayList<>();
        synchronized (this) {
            for (Subscriber s : mSubscribers) {
                if (s.subscribe.code() == code && s.accepts(payload)) {
                    matches.add(s);
                }
            }
        }
        for (final Subscriber s : matches) {
            s.subscribe.thread().scheduler().scheduleDirect(() -> s.deliver(payload));
        }
    }

    private synchronized boolean isRegistered(Subscriber s) {
        return mSubscribers.contains(s);
    }

    private final class Subscriber {
        final Object target;
        final Method method;
        final Subscribe subscribe;

        Subscriber(Object target, Method method, Subscribe subscribe) {
            this.target = target;
            this.method = method;
            this.subscribe = subscribe;
        }

        boolean accepts(Object payload) {
            Class<?> type = boxed(method.getParameterTypes()[0]);
            return payload == null ? !method.getParameterTypes()[0].isPrimitive() : type.isInstance(payload);
        }

        void deliver(Object payload) {
            if (!isRegistered(this)) {
                return;
            }
            try {
                method.invoke(target, payload);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == int.class) return Integer.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
