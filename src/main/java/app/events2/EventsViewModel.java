/*
 * Wraps one EventChannel as both sender and LiveData of Unit; emitEvent pushes Unit.INSTANCE
 * through it.
 */
package app.events2;

import event.EventChannel;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import app.ui.fragment.BaseViewModel;

public final class EventsViewModel extends BaseViewModel {
  private final LiveData liveEvents;
  private final EventChannel events;

  public EventsViewModel() {
    this.events = new EventChannel();
    // liveEvents is the channel itself cast to LiveData, not a separate object.
    this.liveEvents = (LiveData)this.events;
  }

  public final LiveData<Unit> getLiveEvents() {
    return this.liveEvents;
  }

  public final void emitEvent() {
    this.events.send(Unit.INSTANCE);
  }
}
