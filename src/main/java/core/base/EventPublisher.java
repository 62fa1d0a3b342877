/*
 * Delivers events to subscribers through the executor: publishEvent queues a task that converts
 * the input with transformResponse, then calls each subscriber in the order it subscribed. The set
 * ignores duplicates, and all changes to it share this object's lock.
 */
package core.base;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class EventPublisher<I, O> {

  public final ExecutorService executorService;
  public final LinkedHashSet<Subscriber<O>> cfEventCallbacks;

  public EventPublisher(ExecutorService executorService) {
    this.executorService = executorService;
    cfEventCallbacks = new LinkedHashSet<>();
  }

  public abstract O transformResponse(I arg);

  public synchronized void subscribe(Subscriber<O> subscriber) {
    cfEventCallbacks.add(subscriber);
  }

  public synchronized void publishEvent(I arg) {
    executorService.execute(() -> {
      O response = transformResponse(arg);
      List<Subscriber<O>> snapshot;
      synchronized (EventPublisher.this) {
        // Copying under the lock lets subscribers change the set during delivery without a
        // ConcurrentModificationException; because the copy is taken when the task runs, a
        // subscriber added after publishEvent but before execution still gets the event.
        snapshot = new ArrayList<>(cfEventCallbacks);
      }
      for (Subscriber<O> subscriber : snapshot) {
        subscriber.onEvent(response);
      }
    });
  }

  public synchronized void unSubscribe(Subscriber<O> subscriber) {
    cfEventCallbacks.remove(subscriber);
  }

  public synchronized void removeAllSubscribers() {
    cfEventCallbacks.clear();
  }

  public interface Subscriber<T> {
    void onEvent(T response);
  }
}
