/*
 * Converts java.sql.Time values to and from text through one SimpleDateFormat. FACTORY's a returns
 * a new SqlTimeAdapter when type.c() is exactly Time.class. Reading and writing are synchronized
 * because a SimpleDateFormat is not safe to share across threads.
 */
package app.json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapts {@link java.sql.Time} values, written in the "hh:mm:ss a" format.
 */
public final class SqlTimeAdapter extends com.google.gson.k_2<java.sql.Time> {
  public static final com.google.gson.l_2 FACTORY = new com.google.gson.l_2() {
    @Override public <T> com.google.gson.k_2<T> a(com.google.gson.d_2 gson, W0.a_2<T> type) {
      // The == check does not match subclasses; any other type gets null.
      return type.c() == Time.class ? (com.google.gson.k_2<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * A 12-hour clock with an AM/PM marker: 14:05:09 formats as 02:05:09 PM in an English locale.
   * The marker text follows the default locale.
   */
  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override public void d(X0.b out, Time value) throws IOException {
    writeTime(out, (java.sql.Time) value);
  }

  @Override public synchronized java.sql.Time b(X0.a_2 in) throws IOException {
    // A null token is consumed with in.t() and read as null instead of being parsed.
    if (in.x() == JsonToken.NULL) {
      in.t();
      return null;
    }
    try {
      Date date = format.parse(in.v());
        // The parsed Date's milliseconds become the Time value.
        return new Time(date.getTime());
    } catch (ParseException e) {
      // A text that does not fit the pattern surfaces as a JsonSyntaxException wrapping the
      // ParseException.
      throw new JsonSyntaxException(e);
    }
  }

  public synchronized void writeTime(X0.b out, java.sql.Time value) throws IOException {
    // A null value is passed on as null rather than formatted.
    out.z(value == null ? null : format.format(value));
  }
}
