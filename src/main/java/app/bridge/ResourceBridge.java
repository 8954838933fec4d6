/*
 * Declares static entry points that take a ContextHost and set a padding, set a duration or attach
 * a Bindable holder. Every body shown throws a RuntimeException, so any call fails at runtime.
 */
package app.bridge;

import host.ContextHost;

public abstract class ResourceBridge {

    public static void setPadding(ContextHost host, int bottomInsetId) {
        throw new RuntimeException("Stub!");
    }

    public static void setDuration(ContextHost host, long time) {
        throw new RuntimeException("Stub!");
    }

    public static void attachAdapter(ContextHost host, Bindable holder) {
        throw new RuntimeException("Stub!");
    }

}
