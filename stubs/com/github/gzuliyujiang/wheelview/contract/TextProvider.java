package com.github.gzuliyujiang.wheelview.contract;

// Stand-in for the wheel picker library's text provider contract (gzuliyujiang WheelView, not served by the
// registry): an item that a wheel shows gives its text.
public interface TextProvider {
    String provideText();
}
