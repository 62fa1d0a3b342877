/*
 * Queues UI events until a listener is set, then delivers them in arrival order and empties the
 * queue. The listener is held weakly, so delivery happens only while its referent is alive, and a
 * bounded number of events wait meanwhile.
 */
package analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class EventBuffer {
  private final ArrayList<PendingEvent> pending = new ArrayList<>();
  private WeakReference<EventListener> listener = new WeakReference<>(null);

  private void flush(){
    if(listener.get() != null && pending.size() > 0){
      for(PendingEvent e: pending) {
        if(listener.get() != null) listener.get().onEvent(e.name, e.attributes);
      }
      pending.clear();
    }
  }

  public void enqueue(@NonNull String paymentUiEvent, @Nullable Map<String, String> paymentUiAttributes) {
    // Once 25 are waiting, the oldest is dropped before each add; for example, a 26th event evicts
    // the first.
    if(pending.size() > 24) pending.remove(0);

    pending.add(new PendingEvent(paymentUiEvent, paymentUiAttributes));
    flush();
  }

  public void setListener(WeakReference<EventListener> listener) {
    this.listener = listener;
    flush();
  }

  public static class PendingEvent {
    public String name;
    public Map<String, String> attributes;
    public PendingEvent(String name, @Nullable Map<String, String> attributes) {
      this.name = name;
      if(attributes != null) {
        this.attributes = attributes;
      } else {
        // A null attribute map becomes an empty map, so listeners never receive null attributes.
        this.attributes = Collections.emptyMap();
      }
    }
  }
}
