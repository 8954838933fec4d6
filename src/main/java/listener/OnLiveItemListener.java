package listener;

/**
 * Listener of a live room row of OnLiveAdapter; the adapter hands it to each row's holder and calls
 * nothing on it.
 */
public interface OnLiveItemListener {
}
