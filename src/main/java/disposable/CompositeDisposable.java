/*
 * Holds a group of Disposables and releases them together. Membership changes run under the
 * instance monitor, and a volatile disposed flag lets callers skip the lock once the group is
 * closed. Once dispose has run, the group stays closed, and anything added later is disposed at
 * once. On close, the list is detached under the lock and its members are disposed outside it. One
 * member's failure does not stop the others; the errors are gathered and rethrown at the end.
 */
package disposable;

import app.disposables.DisposableContainer;
import app.exceptions.CompositeException;
import app.exceptions.ErrorReporter;
import app.internal.DisposableList;
import app.internal.ExceptionHelper;
import app.util.ObjectHelper;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        // This is a fast-path read outside the lock; it is checked again inside, because dispose
        // may close the group between the two reads.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableList set = disposables;
                    // The list is created lazily on the first add, so an empty group allocates
                    // nothing.
                    if (set == null) {
                        set = new DisposableList();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // This is reached only when the group is already closed: the incoming item is disposed
        // right away, and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            DisposableList set = disposables;
            // This gives false when nothing was ever added or the item is not a member; remove
            // never disposes the item.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean delete(Disposable disposable) {
        // The item is disposed only if it was a member, so deleting the same item twice disposes
        // it once.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    void disposeAll(DisposableList set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;

        // The loop works on a snapshot and catches each failure, so every member gets its dispose
        // call even if an earlier one throws.
        Object[] array = set.toArray();

        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    ErrorReporter.report(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }

        // A single error is passed to ExceptionHelper.wrapOrThrow; two or more are wrapped
        // together in a CompositeException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
    
    /**
     * Guarded by this; it is null before the first add and again after dispose.
     */
    DisposableList disposables;
    
    /**
     * Volatile so the unlocked reads in add, remove and dispose see the latest value; once set to
     * true, it is never reset.
     */
    volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }

        DisposableList set;

        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the list detached in the same locked step, so a concurrent add
            // either lands in this list or sees disposed and disposes its own item.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    public boolean isDisposed() {
        return disposed;
    }
}
