package app.state;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
  bv = {1, 0, 3},
  k = 1,
  d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\t\b&\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u00022\u00020\u0003B\u0007\u00a2\u0006\u0004\b \u0010!J\u0015\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0004\b\u0006\u0010\u0007J\r\u0010\b\u001a\u00028\u0001\u00a2\u0006\u0004\b\b\u0010\tJ\u0015\u0010\u000b\u001a\u00020\u00052\u0006\u0010\n\u001a\u00028\u0001\u00a2\u0006\u0004\b\u000b\u0010\u0007J#\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\u000e0\r2\u0006\u0010\f\u001a\u00028\0H&\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0011\u001a\u00028\u0001H&\u00a2\u0006\u0004\b\u0011\u0010\tR\u001c\u0010\u0016\u001a\u00020\u00128\u0006@\u0006X\u0086D\u00a2\u0006\f\n\u0004\b\b\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015R\u0019\u0010\n\u001a\b\u0012\u0004\u0012\u00028\u00010\r8F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018R\u001c\u0010\u001c\u001a\b\u0012\u0004\u0012\u00028\u00000\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001bR%\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00010\u000e0\r8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0017\u0010\u001d\u001a\u0004\b\u001a\u0010\u0018R\u001c\u0010\u001f\u001a\b\u0012\u0004\u0012\u00028\u00010\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u001b\u00a8\u0006\""},
  d2 = {"Lf/a/a/p/c;", "StateEvent", "ViewState", "Le/w/q0;", "event", "Lp/k2;", "g", "(Ljava/lang/Object;)V", "a", "()Ljava/lang/Object;", "viewState", "h", "stateEvent", "Landroidx/lifecycle/LiveData;", "Lf/a/a/p/e;", "e", "(Ljava/lang/Object;)Landroidx/lifecycle/LiveData;", "f", "", "Ljava/lang/String;", "c", "()Ljava/lang/String;", "TAG", "d", "()Landroidx/lifecycle/LiveData;", "Le/w/e0;", "b", "Le/w/e0;", "_stateEvent", "Landroidx/lifecycle/LiveData;", "dataState", "_viewState", "<init>", "()V", "app_release"},
  mv = {1, 4, 2}
)
public abstract class StateViewModel<StateEvent, ViewState> extends ViewModel {
    @NotNull
    private final String tag = "AppDebug";
    private final MutableLiveData<StateEvent> stateEvents = new MutableLiveData();
    private final MutableLiveData<ViewState> viewStates = new MutableLiveData();
    // Each posted state event is switched to the LiveData produced by handleStateEvent
    @NotNull
    private final LiveData<DataState<ViewState>> dataState = Transformations.switchMap(this.stateEvents, new Function1<StateEvent, LiveData<DataState<ViewState>>>(){

        @Override
        public final LiveData<DataState<ViewState>> invoke(StateEvent event) {
            return event != null ? StateViewModel.this.handleStateEvent(event) : null;
        }
    });

    @NotNull
    public final LiveData<DataState<ViewState>> getDataState() {
        return this.dataState;
    }

    public abstract ViewState initNewViewState();

    @NotNull
    public abstract LiveData<DataState<ViewState>> handleStateEvent(StateEvent stateEvent);

    public final void setStateEvent(StateEvent event) {
        this.stateEvents.setValue(event);
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    public final void setViewState(ViewState viewState) {
        this.viewStates.setValue(viewState);
    }

    public final ViewState getCurrentViewStateOrNew() {
        ViewState viewState = this.getViewState().getValue();
        if (viewState == null) {
            viewState = this.initNewViewState();
        }
        return viewState;
    }

    @NotNull
    public final LiveData<ViewState> getViewState() {
        return this.viewStates;
    }

}
