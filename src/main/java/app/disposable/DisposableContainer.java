package app.disposable;

import io.reactivex.disposables.Disposable;

/**
 * Represents the container of {@link Disposable},
 * that support adding disposable object and remove it
 */
public interface DisposableContainer {
    /**
     * Add disposable object to disposable container
     *
     * @param disposable disposable object
     * @return true if success added, otherwise disposable disposed
     */
    boolean add(Disposable disposable);

    /**
     * Remove disposable object from disposable container.
     * Attention: will not dispose disposable object.
     *
     * @param disposable {@link Disposable}
     * @return true if remove disposable object
     */
    boolean remove(Disposable disposable);

    /**
     * Remove disposable object from disposable container.
     * Attention: will dispose disposable object if it was removed.
     *
     * @param disposable {@link Disposable}
     * @return true if remove disposable object
     */
    boolean removeAndDispose(Disposable disposable);
}
