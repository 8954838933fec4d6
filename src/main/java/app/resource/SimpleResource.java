/*
 * Base Glide Resource that wraps one non-null value. Its size is fixed at 1, recycle does nothing,
 * and its resource class is the runtime class of the value.
 */
package app.resource;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public abstract class SimpleResource implements Resource {
      protected final Object value;

      public SimpleResource(Object value) {
            // A null value throws NullPointerException here, at construction time.
            this.value = Objects.requireNonNull(value);
      }

      public final Object get() {
            return this.value;
      }

      public final int getSize() {
            return 1;
      }

      public void recycle() {
      }

      @Override
      public Class getResourceClass() {
            return this.value.getClass();
      }
}
