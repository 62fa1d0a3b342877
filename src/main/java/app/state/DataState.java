package app.state;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv={1, 0, 3}, d1="\0>\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0011\b\u0086\b\u0018\0 \u0005*\u0004\b\0\u0010\u00012\u00020\u0002:\u0001\u0005B5\u0012\u0010\b\u0002\u0010\r\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003\u0012\b\b\u0002\u0010\u000e\u001a\u00020\u0007\u0012\u0010\b\u0002\u0010\u000f\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\n\u00a2\u0006\u0004\b(\u0010)J\u0018\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003H\u00c6\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0010\u0010\b\u001a\u00020\u0007H\u00c6\u0003\u00a2\u0006\u0004\b\b\u0010\tJ\u0018\u0010\u000b\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\nH\u00c6\u0003\u00a2\u0006\u0004\b\u000b\u0010\fJD\u0010\u0010\u001a\b\u0012\u0004\u0012\u00028\u00000\u00002\u0010\b\u0002\u0010\r\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00032\b\b\u0002\u0010\u000e\u001a\u00020\u00072\u0010\b\u0002\u0010\u000f\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\nH\u00c6\u0001\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0010\u0010\u0013\u001a\u00020\u0012H\u00d6\u0001\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0010\u0010\u0016\u001a\u00020\u0015H\u00d6\u0001\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u001a\u0010\u001a\u001a\u00020\u00192\b\u0010\u0018\u001a\u0004\u0018\u00010\u0002H\u00d6\u0003\u00a2\u0006\u0004\b\u001a\u0010\u001bR*\u0010\r\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00038\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\b\u0010\u001c\u001a\u0004\b\u001d\u0010\u0006\"\u0004\b\u001e\u0010\u001fR*\u0010\u000f\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\n8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0010\u0010 \u001a\u0004\b!\u0010\f\"\u0004\b\"\u0010#R\"\u0010\u000e\u001a\u00020\u00078\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000b\u0010$\u001a\u0004\b%\u0010\t\"\u0004\b&\u0010'\u00a8\u0006*", d2 = {"Lf/a/a/p/e;", "T", "", "Lf/a/a/p/g;", "Lf/a/a/p/k;", "a", "()Lf/a/a/p/g;", "Lf/a/a/p/h;", "b", "()Lf/a/a/p/h;", "Lf/a/a/p/d;", "c", "()Lf/a/a/p/d;", "error", "loading", "data", "d", "(Lf/a/a/p/g;Lf/a/a/p/h;Lf/a/a/p/d;)Lf/a/a/p/e;", "", "toString", "()Ljava/lang/String;", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "Lf/a/a/p/g;", "g", "j", "(Lf/a/a/p/g;)V", "Lf/a/a/p/d;", "f", "i", "(Lf/a/a/p/d;)V", "Lf/a/a/p/h;", "h", "k", "(Lf/a/a/p/h;)V", "<init>", "(Lf/a/a/p/g;Lf/a/a/p/h;Lf/a/a/p/d;)V", "app_release"}, k=1, mv={1, 4, 2})
public final class DataState<T> {
    @Nullable
    private Event<ErrorResponse> error;
    @NotNull
    private Loading loading;
    @Nullable
    private DataResponse<T> data;
    @NotNull
    public static final Factory factory;

    public DataState() {
        this(null, null, null, 7, null);
    }

    public DataState(@Nullable Event<ErrorResponse> error, @NotNull Loading loading, @Nullable DataResponse<T> data) {
        super();
        this.error = error;
        this.loading = loading;
        this.data = data;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DataState(Event event, Loading loading, DataResponse dataResponse, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : event,
                (mask & 2) != 0 ? new Loading(false) : loading,
                (mask & 4) != 0 ? null : dataResponse);
    }

    public static DataState copy$default(DataState dataState, Event event, Loading loading, DataResponse dataResponse, int mask, Object marker) {
        if ((mask & 1) != 0) {
            event = dataState.error;
        }
        if ((mask & 2) != 0) {
            loading = dataState.loading;
        }
        if ((mask & 4) != 0) {
            dataResponse = dataState.data;
        }
        return dataState.copy(event, loading, dataResponse);
    }

    @Nullable
    public final Event<ErrorResponse> getError() {
        return this.error;
    }

    @NotNull
    public final Loading getLoading() {
        return this.loading;
    }

    @Nullable
    public final DataResponse<T> getData() {
        return this.data;
    }

    @NotNull
    public final DataState<T> copy(@Nullable Event<ErrorResponse> error, @NotNull Loading loading, @Nullable DataResponse<T> data) {
        return new DataState(error, loading, data);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DataState)) {
            return false;
        }
        DataState dataState = (DataState)object;
        if (!Intrinsics.areEqual(this.error, dataState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loading, dataState.loading)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, dataState.data);
    }

    @Nullable
    public final DataResponse<T> getDataState() {
        return this.data;
    }

    @Nullable
    public final Event<ErrorResponse> getErrorState() {
        return this.error;
    }

    @NotNull
    public final Loading getLoadingState() {
        return this.loading;
    }

    @Override
    public int hashCode() {
        int dataHash = 0;
        int result = this.error != null ? this.error.hashCode() : 0;
        int scaled = result * 31;
        int loadingHash = this.loading != null ? this.loading.hashCode() : 0;
        result = (scaled + loadingHash) * 31;
        DataResponse<T> dataResponse = this.data;
        if (dataResponse != null) {
            dataHash = dataResponse.hashCode();
        }
        return result + dataHash;
    }

    public final void setData(@Nullable DataResponse<T> dataResponse) {
        this.data = dataResponse;
    }

    public final void setError(@Nullable Event<ErrorResponse> event) {
        this.error = event;
    }

    public final void setLoading(@NotNull Loading loading) {
        this.loading = loading;
    }

    @Override
    @NotNull
    public String toString() {
        return "DataState(error=" + this.error + ", loading=" + this.loading + ", data=" + this.data + ")";
    }

    static {
        factory = new Factory(null);
    }

    @Metadata(bv={1, 0, 3}, d1="\0\u001e\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\n\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00010\u0005\"\u0004\b\u0001\u0010\u00022\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000b\u001a\b\u0012\u0004\u0012\u00028\u00010\u0005\"\u0004\b\u0001\u0010\u00022\u0006\u0010\t\u001a\u00020\b2\n\b\u0002\u0010\n\u001a\u0004\u0018\u00018\u0001\u00a2\u0006\u0004\b\u000b\u0010\fJ1\u0010\u000e\u001a\b\u0012\u0004\u0012\u00028\u00010\u0005\"\u0004\b\u0001\u0010\u00022\n\b\u0002\u0010\r\u001a\u0004\u0018\u00018\u00012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012", d2={"f/a/a/p/e$a", "", "T", "Lf/a/a/p/i;", "response", "Lf/a/a/p/e;", "c", "(Lf/a/a/p/i;)Lf/a/a/p/e;", "", "isLoading", "cachedData", "d", "(ZLjava/lang/Object;)Lf/a/a/p/e;", "data", "a", "(Ljava/lang/Object;Lf/a/a/p/i;)Lf/a/a/p/e;", "<init>", "()V", "app_release"}, k=1, mv={1, 4, 2})
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public static DataState withData$default(Factory factory, Object data, AuthResult response, int mask, Object marker) {
            if ((mask & 1) != 0) {
                data = null;
            }
            if ((mask & 2) != 0) {
                response = null;
            }
            return factory.withData(data, response);
        }

        public static DataState loading$default(Factory factory, boolean isLoading, Object cachedData, int mask, Object marker) {
            if ((mask & 2) != 0) {
                cachedData = null;
            }
            return factory.loading(isLoading, cachedData);
        }

        @NotNull
        public final <T> DataState<T> withData(@Nullable T data, @Nullable AuthResult response) {
            return new DataState(null, new Loading(false), new DataResponse(Event.factory.of(data), Event.factory.ofResponse(response)));
        }

        @NotNull
        public final <T> DataState<T> error(@NotNull AuthResult response) {
            return new DataState(new Event(new ErrorResponse(response)), new Loading(false), null);
        }

        @NotNull
        public final <T> DataState<T> loading(boolean isLoading, @Nullable T cachedData) {
            return new DataState<T>(null, new Loading(isLoading), new DataResponse(Event.factory.of(cachedData), null));
        }
    }

}
