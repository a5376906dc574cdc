package app.base.common.event;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Action-keyed event bus. Every instance reads and writes one static registry, so an event posted
 * through any instance (an Activity's bus, a fragment's own new EventBus()) reaches the listeners
 * subscribed through all of them. Each instance remembers its own subscriptions so that
 * unsubscribeAll/clear drop only those. Events are delivered at once on the posting thread.
 */
public class EventBus {

    private static final Map<String, List<Action1<Object>>> REGISTRY = new HashMap<>();

    /** This instance's subscriptions, as action/listener pairs. */
    private final List<Object[]> own = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void subscribe(String action, Action1<T> listener) {
        synchronized (REGISTRY) {
            List<Action1<Object>> listeners = REGISTRY.get(action);
            if (listeners == null) {
                listeners = new ArrayList<>();
                REGISTRY.put(action, listeners);
            }
            listeners.add((Action1<Object>) listener);
            own.add(new Object[]{action, listener});
        }
    }

    public <T> void register(String action, Action1<T> listener) {
        subscribe(action, listener);
    }

    /**
     * Calls each listener of the action with the event. A listener whose payload type does not
     * match the event fails with a ClassCastException, as a wrong cast would.
     */
    public void post(String action, Object event) {
        List<Action1<Object>> listeners;
        synchronized (REGISTRY) {
            List<Action1<Object>> found = REGISTRY.get(action);
            if (found == null) {
                return;
            }
            // A copy, so a listener may subscribe or unsubscribe while it is being called.
            listeners = new ArrayList<>(found);
        }
        for (Action1<Object> listener : listeners) {
            listener.call(event);
        }
    }

    public void unsubscribeAll() {
        synchronized (REGISTRY) {
            for (Object[] pair : own) {
                List<Action1<Object>> listeners = REGISTRY.get((String) pair[0]);
                if (listeners != null) {
                    listeners.remove(pair[1]);
                    if (listeners.isEmpty()) {
                        REGISTRY.remove((String) pair[0]);
                    }
                }
            }
            own.clear();
        }
    }

    public void clear() {
        unsubscribeAll();
    }
}
