package app.json;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the adapter of the declared type and writes with the adapter of the
 * value's runtime type where that one fits better.
 */
final class RuntimeTypeAdapter<T> extends com.google.gson.k_2<T> {

  private final com.google.gson.d_2 gson;
  private final com.google.gson.k_2<T> delegate;
  private final java.lang.reflect.Type declaredType;

  RuntimeTypeAdapter(com.google.gson.d_2 context, com.google.gson.k_2<T> body, java.lang.reflect.Type type) {
    this.gson = context;
    this.delegate = body;
    this.declaredType = type;
  }

  /**
   * Uses the value's class when the declared type is a plain class or a type variable.
   * Parameterized types and null values keep the declared type.
   */
  private Type resolveRuntimeType(java.lang.reflect.Type type, Object value) {
    return value != null
        && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>) ?
        value.getClass() : type;
  }

  /**
   * Reading always uses the declared type's adapter, since there is no value to inspect yet.
   */
  @Override public T b(X0.a_2 in) throws IOException {
    return delegate.b(in);
  }

  @SuppressWarnings("unchecked")
  @Override public void d(X0.b out, T value) throws IOException {
    com.google.gson.k_2<T> chosen = delegate;
    Type runtimeType = resolveRuntimeType(declaredType, value);
    // This is a reference comparison. When the runtime class is the declared class itself,
    // delegate is kept without another lookup.
    if (runtimeType != declaredType) {
      chosen = (com.google.gson.k_2<T>) gson.k(W0.a_2.b(runtimeType));
      // a reflective adapter for the runtime type gives way to a non-reflective one for the declared type
      if (chosen instanceof ReflectiveTypeAdapters.ReflectiveAdapter && !(delegate instanceof ReflectiveTypeAdapters.ReflectiveAdapter)) {
        chosen = delegate;
      }
    }
    chosen.d(out, value);
  }
}
