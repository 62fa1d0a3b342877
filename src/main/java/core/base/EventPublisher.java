package core.base;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

public abstract class EventPublisher<I, O> {

  public final ExecutorService executorService;
  public final LinkedHashSet<Subscriber<O>> cfEventCallbacks;

  public EventPublisher(ExecutorService executorService) {
    this.executorService = executorService;
    cfEventCallbacks = new LinkedHashSet<>();
  }

  public abstract O transformResponse(I arg);

  public void subscribe(Subscriber<O> subscriber) {
    // The set keeps subscription order and ignores duplicate subscribers.
    cfEventCallbacks.add(subscriber);
  }

  public synchronized void publishEvent(I arg) {
    // Transform and delivery run on the executor, never on the caller's thread.
    executorService.execute(() -> {
      // Transformed once per event; every subscriber gets the same response object.
      O response = transformResponse(arg);
      for (Subscriber<O> subscriber : cfEventCallbacks) {
        subscriber.onEvent(response);
      }
    });
  }

  public void unSubscribe(Subscriber<O> subscriber) {
    cfEventCallbacks.remove(subscriber);
  }

  public void removeAllSubscribers() {
    cfEventCallbacks.clear();
  }

  public interface Subscriber<T> {
    void onEvent(T response);
  }
}
