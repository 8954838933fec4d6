package app.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A DisposableGroup that represents the group of disposable objects methods.
 *
 * <p>It is good practice to manage your disposable objects collectively
 * in {@link DisposableGroup} to center disposable management
 * by using {@link #add(Disposable)} to add objects
 * and using {@link #removeAndDispose(Disposable)} to remove them,
 * or using {@link #remove(Disposable)} to just remove,
 * while {@link #dispose()} means, disposing all of them at once
 * and after which no objects could be added to this group any more.
 */
public final class DisposableGroup implements Disposable, DisposableContainer {
    /**
     * Created lazily on the first add and set back to null by dispose. Guarded by this.
     */
    List<Disposable> disposables;

    /**
     * Volatile so the unlocked fast-path checks see a dispose from another thread. Each check is
     * repeated inside the lock.
     */
    volatile boolean disposed;

    /**
     * Dispose the disposable object and remove it from the group.
     *
     * @param disposable the disposable inst to dispose and remove
     * @return true if operation was successful.false otherwise, e.g. the disposable was already removed
     *         or the group was disposed.
     */
    @Override
    public boolean removeAndDispose(Disposable disposable) {
        // dispose() runs after remove has released the lock.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> disposables = this.disposables;
                    if (disposables == null) {
                        disposables = new LinkedList();
                        this.disposables = disposables;
                    }
                    disposables.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the group is already disposed. The argument is disposed at once, so
        // nothing added late is left alive.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> disposables = this.disposables;
            // remove never disposes. It returns false when the item is absent or no item was ever
            // added.
            if (disposables == null || !disposables.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    void disposeAll(List<Disposable> disposables) {
        if (disposables == null) {
            return;
        }
        List<Throwable> errors = null;
        // Every member is disposed even if some throw. Fatal errors are rethrown at once. One
        // error is rethrown by itself and several are wrapped in a CompositeException.
        for (Disposable disposable : disposables) {
            try {
                disposable.dispose();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(th);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the list detached under the lock, and members are disposed
            // outside it. Any add after this point disposes its argument.
            disposed = true;
            toDispose = disposables;
            disposables = null;
        }

        disposeAll(toDispose);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
