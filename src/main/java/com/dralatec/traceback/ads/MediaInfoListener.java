/*
 * Wraps a MediaPlayer info listener so that every info event first reaches an InfoHandler and then
 * the wrapped listener. Anything the handler throws is logged with two decoded strings instead of
 * escaping, and the event is still forwarded afterwards. onInfo returns the wrapped listener's
 * answer, or false when there is none; the handler's own boolean is ignored. Static counters seq
 * and tick are recomputed from each other modulo 128 on each call, and decodeStr rebuilds the log
 * strings from the character table.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class MediaInfoListener extends ListenerWrapper<MediaPlayer.OnInfoListener>
    implements MediaPlayer.OnInfoListener {
  private static int seq = 1;
  private static int tick;
  private static char[] table = {};
  /**
   * Receives each info event before the wrapped listener does.
   */
  private InfoHandler delegate;

  public MediaInfoListener(final MediaPlayer.OnInfoListener original, final InfoHandler infoHandler) {
    super(original);
    delegate = infoHandler;
  }

  @Override
  public final boolean onInfo(final MediaPlayer mp, final int what,
      final int extra) {
    int i = seq + 11;
    MediaInfoListener.tick = i % 128;
    boolean handled;
    int odd = i % 2 != 0 ? 1 : 0;
    // Any throwable from the handler is logged and swallowed, so the wrapped listener still
    // receives the event.
    try {
      if (odd != 0) {
        this.delegate.handleInfo(this, mp, what, extra);
        ((MediaInfoListener) null).parentHashCode();
      } else {
        this.delegate.handleInfo(this, mp, what, extra);
      }
    } catch (Throwable e) {
      ErrorLogger.logException(decodeStr(new int[]{},
          "",
          false).intern(),
          decodeStr(new int[]{},
          "",
          false).intern(), e);
    }
    // With no wrapped listener the event counts as unhandled, and false goes back to MediaPlayer.
    int hasListener = this.getListener() != null ? 1 : 0;
    if (hasListener != 1) {
      return false;
    }
    final int l = MediaInfoListener.seq + 125;
    MediaInfoListener.tick = l % 128;
    final int m = l % 2;
    // The wrapped listener's answer becomes this method's result.
    handled = this.getListener().onInfo(mp, what, extra);
    final int n = MediaInfoListener.seq + 11;
    MediaInfoListener.tick = n % 128;
    if (n % 2 != 0) {
      try {
        ((MediaInfoListener) null).parentHashCode();
        return handled;
      } catch (Throwable e) {
        throw e;
      }
    }
    return handled;
  }

  // Rebuilds a string from a slice of the character table, optionally
  // unmasking, rotating, reversing and shifting it.
  private static String decodeStr(final int[] own, final String str,
      final boolean bot) {
    // own gives the start index in table, the length, an amount to subtract and a rotation count.
    // A non-null str supplies the mask bytes, one per character.
    try {
      Object obj = str;
      final boolean b5 = obj != null;
      if (b5) {
        obj = str.getBytes("");
      }
      final byte[] b = (byte[]) obj;
      final int n = own[0];
      final int len = own[1];
      final int s = own[2];
      final int f = own[3];
      final char[] or = MediaInfoListener.table;
      final char[] chrs = new char[len];
      System.arraycopy(or, n, chrs, 0, len);
      char[] buff;
      if (b != null) {
        int j = MediaInfoListener.seq + 93;
        MediaInfoListener.tick = j % 128;
        int i = j % 2;
        buff = new char[len];
        char prev = 0;
        int k = 0;
        while (k < len) {
          j = MediaInfoListener.tick + 57;
          MediaInfoListener.seq = j % 128;
          i = j % 2;
          // A mask byte of 1 adds one after doubling: with prev 10 and slice character 7, the
          // result is 14 + 1 - 10 = 5.
          if ((b[k] == 1 ? (char) 85 : (char) 90) != 85) {
            buff[k] = (char) ((chrs[k] << 1) - prev);
          } else {
            buff[k] = (char) ((chrs[k] << 1) + 1 - prev);
          }
          prev = buff[k];
          ++k;
        }
      } else {
        buff = chrs;
      }
      if (f > 0) {
        final char[] out = new char[len];
        System.arraycopy(buff, 0, out, 0, len);
        System.arraycopy(out, 0, buff, len - f, f);
        System.arraycopy(out, f, buff, 0, len - f);
      }
      char[] result;
      // bot true selects the else branch, which reverses the characters.
      if ((bot ? (char) 42 : (char) 8) != 42) {
        result = buff;
      } else {
        int j = MediaInfoListener.tick + 87;
        MediaInfoListener.seq = j % 128;
        j %= 2;
        final char[] res = new char[len];
        int i = 0;
        while ((i < len ? (char) 55 : (char) 88) != 88) {
          res[i] = buff[len - i - 1];
          ++i;
        }
        result = res;
      }
      // The subtraction is skipped when own[2] is zero or negative.
      final boolean b2 = s <= 0;
      if (!b2) {
        int j = MediaInfoListener.seq + 49;
        MediaInfoListener.tick = j % 128;
        final int k = j % 2;
        int i = 0;
        boolean i2 = i >= len;
        while (true) {
          if (!i2) {
            result[i] -= own[2];
            ++i;
          } else {
            break;
          }
          i2 = i >= len;
        }
      }
      return new String(result);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException
      rethrow(Throwable t) throws T {
    // The erased cast lets checked exceptions leave without being declared.
    throw (T) t;
  }

  /**
   * Called first on every info event. A throw from it is logged rather than propagated, and its
   * returned boolean is not used.
   */
  public interface InfoHandler {
    boolean handleInfo(MediaInfoListener mediaInfoListener, MediaPlayer mp, int what,
        int extra);
  }

  private int parentHashCode() {
    return super.hashCode();
  }
}
