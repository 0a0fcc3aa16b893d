/*
 * ViewModel that holds one UI item in a state flow and forwards retry requests as events.
 * updateState builds an AlraLiaUiItem whose RetryAction calls back into emitRetry. emitRetry sends
 * Unit through the EventChannel, which observers read as eventFlow.
 */
package alralia;

import androidx.lifecycle.LiveData;

import app.subscription.ui.AlraLiaUiItem;
import app.subscription.ui.RetryAction;

import app.ui.fragment.BaseViewModel;

import event.EventChannel;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AlraLiaViewModel extends BaseViewModel {

    private final MutableStateFlow stateFlow;
    private final StateFlow state;
    private final EventChannel events;
    private final LiveData eventFlow;

    public AlraLiaViewModel() {
        // Holds null until updateState is first called.
        MutableStateFlow m = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = m;
        // Same object as stateFlow, exposed only under the read-only StateFlow type.
        this.state = m;
        EventChannel e = new EventChannel();
        this.events = e;
        this.eventFlow = e;
    }

    private static final Unit retryAction(AlraLiaViewModel viewModel) {
        viewModel.emitRetry();
        return Unit.INSTANCE;
    }

    public final StateFlow<AlraLiaUiItem> getState() {
        return state;
    }

    public final LiveData<Unit> getEventFlow() {
        return eventFlow;
    }

    public final void updateState(int descriptionRes) {
        Object oldValue;
        Object newValue;
        // Atomically replaces the current state with a new item
        do {
            oldValue = stateFlow.getValue();
            // The new item does not depend on oldValue; the loop only repeats until compareAndSet
            // installs it.
            newValue = new AlraLiaUiItem(descriptionRes, new RetryAction(() -> retryAction(this)));
        } while (!stateFlow.compareAndSet(oldValue, newValue));
    }

    public final void emitRetry() {
        events.send(Unit.INSTANCE);
    }
}
