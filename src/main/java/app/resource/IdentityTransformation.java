/*
 * A Glide Transformation that returns every resource unchanged. It is shared through one instance
 * from getInstance. updateDiskCacheKey writes nothing, so it adds no bytes to the cache key.
 */
package app.resource;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
      private static final Transformation INSTANCE = new IdentityTransformation();

      private IdentityTransformation() {
      }

      public static IdentityTransformation getInstance() {
            // INSTANCE is always created as an IdentityTransformation, so this cast holds.
            return (IdentityTransformation) INSTANCE;
      }

      @Override
      public Resource transform(Context context, Resource resource, int width, int height) {
            return resource;
      }

      @Override
      public void updateDiskCacheKey(MessageDigest messageDigest) {
      }
}
