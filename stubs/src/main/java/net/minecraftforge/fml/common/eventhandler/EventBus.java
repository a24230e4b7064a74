// Stand-in for Forge's EventBus: finds @SubscribeEvent methods by their event parameter and calls them by priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {

    private static class Handler {
        final Object owner;
        final Method method;
        final SubscribeEvent info;

        Handler(Object owner, Method method, SubscribeEvent info) {
            this.owner = owner;
            this.method = method;
            this.info = info;
        }
    }

    private final List<Handler> handlers = new ArrayList<Handler>();

    public void register(Object target) {
        for (Handler h : handlers) {
            if (h.owner == target) {
                return;
            }
        }
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
            // Methods with the wrong parameters are skipped silently here; the game's bus throws
            // IllegalArgumentException for them.
            if (info != null && m.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                handlers.add(new Handler(target, m, info));
            }
        }
    }

    public void unregister(Object target) {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (handlers.get(i).owner == target) {
                handlers.remove(i);
            }
        }
    }

    public boolean post(Event event) {
        List<Handler> matching = new ArrayList<Handler>();
        for (Handler h : handlers) {
            if (h.method.getParameterTypes()[0].isInstance(event)) {
                matching.add(h);
            }
        }
        matching.sort(Comparator.comparing(h -> h.info.priority()));
        for (Handler h : matching) {
            if (event.isCanceled() && !h.info.receiveCanceled()) {
                continue;
            }
            try {
                h.method.invoke(h.owner, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                // An Error from a handler comes out wrapped in a RuntimeException here; the game's
                // bus rethrows it unchanged.
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
