/*
 * Callback that receives a wheel position as an int when its value changes.
 */
package wheel;

public interface WheelValueListener {
    void onValueChanged(int pos);
}
