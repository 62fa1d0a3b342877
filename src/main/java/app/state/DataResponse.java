package app.state;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u00002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\b\b\u0086\b\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002B'\u0012\u000e\u0010\b\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\u0003\u0012\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0003\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0018\u0010\u0004\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\u0003H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0018\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0003H\u00c6\u0003\u00a2\u0006\u0004\b\u0007\u0010\u0005J:\u0010\n\u001a\b\u0012\u0004\u0012\u00028\u00000\u00002\u0010\b\u0002\u0010\b\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\u00032\u0010\b\u0002\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0003H\u00c6\u0001\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0010\u0010\r\u001a\u00020\fH\u00d6\u0001\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0010\u0010\u0010\u001a\u00020\u000fH\u00d6\u0001\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001a\u0010\u0014\u001a\u00020\u00132\b\u0010\u0012\u001a\u0004\u0018\u00010\u0002H\u00d6\u0003\u00a2\u0006\u0004\b\u0014\u0010\u0015R!\u0010\b\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\u00038\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0004\u0010\u0016\u001a\u0004\b\u0017\u0010\u0005R!\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u00038\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\u0016\u001a\u0004\b\u0018\u0010\u0005\u00a8\u0006\u001b"},
        d2 = {"Lf/a/a/p/d;", "T", "", "Lf/a/a/p/g;", "a", "()Lf/a/a/p/g;", "Lf/a/a/p/i;", "b", "data", "response", "c", "(Lf/a/a/p/g;Lf/a/a/p/g;)Lf/a/a/p/d;", "", "toString", "()Ljava/lang/String;", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "Lf/a/a/p/g;", "e", "f", "<init>", "(Lf/a/a/p/g;Lf/a/a/p/g;)V", "app_release"},
        mv = {1, 4, 2}
)
public final class DataResponse<T> {
    @Nullable
    private final Event<T> data;
    @Nullable
    private final Event<AuthResult> response;

    public DataResponse(@Nullable Event<? extends T> event, @Nullable Event<AuthResult> event2) {
        this.data = (Event<T>) event;
        this.response = event2;
    }

    // Bit 1 of the mask keeps the current data, bit 2 keeps the current response
    public static /* synthetic */ DataResponse copy$default(DataResponse dataResponse, Event event, Event event2, int n, Object object) {
        if ((n & 1) != 0) {
            event = dataResponse.data;
        }
        if ((n & 2) != 0) {
            event2 = dataResponse.response;
        }
        return dataResponse.copy(event, event2);
    }

    @Nullable
    public final Event<T> getData() {
        return this.data;
    }

    @Nullable
    public final Event<AuthResult> getResponse() {
        return this.response;
    }

    @NotNull
    public final DataResponse<T> copy(@Nullable Event<? extends T> event, @Nullable Event<AuthResult> event2) {
        return new DataResponse<T>(event, event2);
    }

    @Nullable
    public final Event<T> getRawData() {
        return this.data;
    }

    @Nullable
    public final Event<AuthResult> getRawResponse() {
        return this.response;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof DataResponse) {
                DataResponse dataResponse = (DataResponse)object;
                if (Intrinsics.areEqual(this.data, dataResponse.data) && Intrinsics.areEqual(this.response, dataResponse.response)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n;
        Event<T> event = this.data;
        int n2 = 0;
        if (event != null) {
            n = ((Object)event).hashCode();
        } else {
            n = 0;
        }
        Object object = this.response;
        if (object != null) {
            n2 = ((Object)object).hashCode();
        }
        return n * 31 + n2;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Data(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", response=");
        stringBuilder.append(this.response);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
