/*
 * Formats wheel values as two-digit strings and, when layout.p() returns true, turns hours into a
 * 12-hour form.
 */
package ui.picker;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import ui.wheel.TimeTextFormatter;

public class TimeWheelFormatter implements TimeTextFormatter {
    private final TimeWheelLayout layout;

    public TimeWheelFormatter(TimeWheelLayout layout) {
        this.layout = layout;
    }

    @Override
    public String formatMinute(int minute) {
        return (minute < 10 ? "0" : "") + minute;
    }

    @Override
    public String formatHour(int hour) {
        // 12-hour display: 0 becomes 12, 13-23 become 1-11
        if (layout.p()) {
            // Mapping 0 to 24 lets the next step give 24 - 12 = 12, so 0 prints "12", not "00"; 15
            // becomes 3 and prints "03".
            if (hour == 0) {
                hour = 24;
            }
            if (hour > 12) {
                hour -= 12;
            }
        }
        return (hour < 10 ? "0" : "") + hour;
    }

    @Override
    public String formatSecond(int second) {
        return (second < 10 ? "0" : "") + second;
    }

}
