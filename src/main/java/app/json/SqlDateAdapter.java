/*
 * Converts java.sql.Date values to and from text through one SimpleDateFormat. FACTORY's a returns
 * a new SqlDateAdapter when type.c() is exactly java.sql.Date.class. Reading and writing are
 * synchronized because a SimpleDateFormat is not safe to share across threads.
 */
package app.json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapts {@link java.sql.Date} values, written in the "MMM d, yyyy" format.
 */
public final class SqlDateAdapter extends com.google.gson.k_2<Date> {
  public static final com.google.gson.l_2 FACTORY = new com.google.gson.l_2() {
    @Override public <T> com.google.gson.k_2<T> a(com.google.gson.d_2 gson, W0.a_2<T> type) {
      // The == check does not match subclasses; any other type gets null.
      return type.c() == java.sql.Date.class
          ? (com.google.gson.k_2<T>) new SqlDateAdapter()
          : null;
    }
  };

  /**
   * Built with the default locale, so month abbreviations follow the device locale when writing
   * and must match it when reading.
   */
  private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override public void d(X0.b out, Date value) throws IOException {
    writeDate(out, (java.sql.Date) value);
  }

  @Override public synchronized java.sql.Date b(X0.a_2 in) throws IOException {
    // A null token is consumed with in.t() and read as null instead of being parsed.
    if (in.x() == JsonToken.NULL) {
      in.t();
      return null;
    }
    try {
      long utilDate = format.parse(in.v()).getTime();
      return new java.sql.Date(utilDate);
    } catch (ParseException e) {
      // A text that does not fit the pattern surfaces as a JsonSyntaxException wrapping the
      // ParseException.
      throw new JsonSyntaxException(e);
    }
  }

  public synchronized void writeDate(X0.b out, java.sql.Date value) throws IOException {
    // A null value is passed on as null rather than formatted.
    out.z(value == null ? null : format.format(value));
  }
}
