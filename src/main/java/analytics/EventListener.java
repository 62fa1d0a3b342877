package analytics;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * A listener that keeps track of various events in the
 * customer journey.
 *
 */
public interface EventListener {

    /**
     * Notifies the subscriber that the event has occurred.
     *
     * @param name of the event
     * @param properties of the event (arbitrary key-value attributes)
     */
    void onEvent(String name, @Nullable Map<String, String> properties);
}
