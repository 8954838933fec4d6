package app.disposable;

import io.reactivex.disposables.Disposable;

/**
 * Represents the method of removing and disposing of disposable objects
 */
public interface Disposer {
    /**
     * Remove disposable object from disposable container and dispose it
     *
     * @param disposable {@link Disposable}
     */
    void removeAndDispose(Disposable disposable);
}
