package app.state;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv={1, 0, 3}, d1="\0\u001e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0006\b\u0016\u0018\0 \u0003*\u0006\b\0\u0010\u0001 \u00012\u00020\u0002:\u0001\u0003B\u000f\u0012\u0006\u0010\u000b\u001a\u00028\0\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0003\u001a\u0004\u0018\u00018\0\u00a2\u0006\u0004\b\u0003\u0010\u0004J\r\u0010\u0005\u001a\u00028\0\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\u000b\u001a\u00028\08\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\nR\u001e\u0010\u000f\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\f8\u0002@BX\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u000e\u00a8\u0006\u0012", d2={"Lf/a/a/p/g;", "T", "", "a", "()Ljava/lang/Object;", "b", "", "toString", "()Ljava/lang/String;", "c", "Ljava/lang/Object;", "content", "", "<set-?>", "Z", "hasBeenHandled", "<init>", "(Ljava/lang/Object;)V", "app_release"}, k=1, mv={1, 4, 2})
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled;
    @NotNull
    public static final Factory factory;

    public Event(T content) {
        this.content = content;
    }

    @Nullable
    public final T getContentIfNotHandled() {
        T value = this.hasBeenHandled ? null : this.content;
        this.hasBeenHandled = true;
        return value;
    }

    public final T getContent() {
        return this.content;
    }

    @Override
    @NotNull
    public String toString() {
        return "Event(content=" + this.content + ", hasBeenHandled=" + this.hasBeenHandled + ')';
    }

    static {
        factory = new Factory(null);
    }

    @Metadata(bv={1, 0, 3}, d1="\0\u001a\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ%\u0010\u0005\u001a\n\u0012\u0004\u0012\u00028\u0001\u0018\u00010\u0004\"\u0004\b\u0001\u0010\u00022\b\u0010\u0003\u001a\u0004\u0018\u00018\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001f\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u00042\b\u0010\b\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\r", d2={"f/a/a/p/g$a", "", "T", "data", "Lf/a/a/p/g;", "a", "(Ljava/lang/Object;)Lf/a/a/p/g;", "Lf/a/a/p/i;", "response", "b", "(Lf/a/a/p/i;)Lf/a/a/p/g;", "<init>", "()V", "app_release"}, k=1, mv={1, 4, 2})
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final <T> Event<T> of(@Nullable T data) {
            Event event = null;
            if (data != null) {
                event = new Event<T>(data);
            }
            return event;
        }

        @Nullable
        public final Event<AuthResult> ofResponse(@Nullable AuthResult response) {
            Event event = null;
            if (response != null) {
                event = new Event<AuthResult>(response);
            }
            return event;
        }
    }

}
