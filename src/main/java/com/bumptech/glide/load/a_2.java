/*
 * Runs an ordered list of ImageHeaderParsers against one image source (a file descriptor, an
 * InputStream or a ByteBuffer) to learn its orientation or its ImageType. Each public entry point
 * wraps the source in a small callback that lets one parser read it and then puts the read
 * position back. It hands that callback to one of two shared loops: c for orientations, g for
 * types. A loop stops at the first answer other than -1 or UNKNOWN, so list order sets priority.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Utility classes to run different component parts of the header parsing process on a list of
 * {@link com.bumptech.glide.load.ImageHeaderParser}s until a non-default value is returned.
 */
public abstract class a_2 {
  /**
   * Asks each parser in list order for an orientation, building a fresh buffered stream over
   * rewinder.rewindAndGet()'s file descriptor for every parser. Returns the first value other than -1, or -1
   * when the list is empty or no parser answers.
   */
  public static int a(List<ImageHeaderParser> parsers,
                            final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is =
              new RecyclableBufferedInputStream(
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);

          return parser.getOrientation(is, byteArrayPool);
        } finally {
          try {
            if (is != null) {
              is.close();
            }
          } catch (IOException e) {
            // Ignored.
          }
          // Rewinds the descriptor again after the stream is closed, so the next parser, or the
          // caller once the loop ends, reads from the beginning and not from where this parser
          // stopped.
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * Reads the orientation through parsers that share one stream. Returns -1 for a null stream, for
   * an empty list, or when every parser returns -1.
   */
  public static int b(List<ImageHeaderParser> parsers, final InputStream is,
                            final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }
    final InputStream markable;
    // A stream that cannot mark is wrapped in a pooled RecyclableBufferedInputStream, because the
    // reset after each parser needs a mark.
    if (is.markSupported()) {
      markable = is;
    } else {
      markable = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Mark the stream (up to 5 MB) so it can be reset after each parser has read from it.
    markable.mark(5242880);
    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(markable, byteArrayPool);
        } finally {
          // Resetting in finally returns the stream to the mark even when a parser throws, so the
          // next parser reads the same bytes. Under the InputStream contract, reset may fail if a
          // parser read past the mark limit.
          markable.reset();
        }
      }
    });
  }

  /**
   * Asks each parser in list order and returns the first result other than -1. For example,
   * results -1 then 6 return 6 without asking any later parser; an empty list returns -1.
   */
  private static int c(List<ImageHeaderParser> parsers, f_2 callback)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = callback.a(parser);

      if (result != -1) {
        return result;
      }
    }

    return -1;
  }

  /**
   * Type lookup over a file descriptor. As in a, each parser gets a fresh buffered stream over the
   * rewound descriptor, and UNKNOWN means no answer.
   */
  public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers,
                                        final ParcelFileDescriptorRewinder rewinder,
                                        final ArrayPool byteArrayPool) throws IOException {
    return g(parsers, new g_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is =
              new RecyclableBufferedInputStream(
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);

          return parser.getType(is);
        } finally {
          try {
            if (is != null) {
              is.close();
            }
          } catch (IOException e) {
            // Ignored.
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * Type lookup over a stream, with the same mark-and-reset handling as b. A null stream gives
   * UNKNOWN without asking any parser.
   */
  public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, final InputStream is,
                                        final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    final InputStream markable;
    if (is.markSupported()) {
      markable = is;
    } else {
      markable = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Mark the stream (up to 5 MB) so it can be reset after each parser has read from it.
    markable.mark(5242880);
    return g(parsers, new g_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markable);
        } finally {
          markable.reset();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, final ByteBuffer buffer)
      throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    // The same buffer object is handed to every parser in turn.
    return g(parsers, new g_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        return parser.getType(buffer);
      }
    });
  }

  /**
   * Same first-answer loop as c, with UNKNOWN as the value that moves on to the next parser. An
   * empty list gives UNKNOWN.
   */
  private static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers, g_2 callback)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType result = callback.a(parser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Single-method callbacks let c and g run one loop whatever source each entry point wraps.
   */
  private interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  private interface g_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
