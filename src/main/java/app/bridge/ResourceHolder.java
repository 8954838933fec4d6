/*
 * Bindable built from a layout id; its constructor always throws a RuntimeException.
 */
package app.bridge;

public final class ResourceHolder implements Bindable {

    public ResourceHolder(int layoutId) {
        throw new RuntimeException("Stub!");
    }

}
