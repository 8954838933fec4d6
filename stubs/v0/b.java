package v0;

// Stand-in for the wheel picker library's text provider contract (gzuliyujiang WheelView
// TextProvider, not served by the registry): an item that a wheel shows gives its text.
public interface b {
    String provideText();
}
