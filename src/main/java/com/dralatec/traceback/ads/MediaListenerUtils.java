package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is a utility class for accessing a the private fields in the {@link View} class that
 * hold the event listener instances.
 */
@SuppressWarnings("unchecked")
public final class MediaListenerUtils {

    private static Class viewClass;
    private static Object viewClassInstance;
    private static Field listenersField;
    private static Field listenerHolderField;
    private static Field onClickListenerField;
    private static Field onTouchListenerField;

    /**
     * Get the list of views held by a reflectively obtained instance.
     *
     * @return the list of views.
     */
    public static List<View> getViewList() {
        try {
            if (Build.VERSION.SDK_INT >= 17) {
                if ((viewClass == null) || (viewClassInstance == null)) {
                    viewClass = Class.forName(decodeString(40, '\0', 32).intern());
                    viewClassInstance = viewClass
                            .getMethod(decodeString(72, '\0', 11).intern())
                            .invoke(null);
                }
                return readViewList(viewClass, viewClassInstance);
            }
            else if (Build.VERSION.SDK_INT >= 14) {
                if ((viewClass == null) || (viewClassInstance == null)) {
                    viewClass = Class.forName(decodeString(0, '\u8a0c', 30).intern());
                    viewClassInstance = viewClass
                            .getMethod(decodeString(30, '\0', 10).intern())
                            .invoke(null);
                }
                return readViewList(viewClass, viewClassInstance);
            }
        }
        catch (Throwable ex) {
            Logger.logDebugOff(decodeString(83, '\u0ea5', 12).intern(),
                    new StringBuilder().append(decodeString(95, '\ufc33', 35).intern())
                            .append(ex.getLocalizedMessage()).toString());
        }

        return new ArrayList();
    }

    /**
     * Get the click listener assigned to a view.
     *
     * @param view is the view to introspect
     *
     * @return the listener.
     */
    public static View.OnClickListener getOnClickListener(View view) {
        Object listenerHolder = view;
        try {
            Class  tarClass = View.class;

            if (Build.VERSION.SDK_INT > 14) {
                listenerHolder = getListenerHolder(view);
                if (listenerHolder == null) return null;
                tarClass = listenerHolder.getClass();
            }

            synchronized (AdUtils.class) {
                if (onClickListenerField == null) {
                    onClickListenerField = findField(tarClass, decodeString(130, '\0', 16).intern());
                }
            }

            return (View.OnClickListener)onClickListenerField.get(listenerHolder);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Get the touch listener assigned to a view.
     *
     * @param view is the view to introspect
     *
     * @return the listener.
     */
    public static View.OnTouchListener getOnTouchListener(View view) {
        Object listenerHolder = view;
        try {
            Class  tarClass = View.class;

            if (Build.VERSION.SDK_INT > 14) {
                listenerHolder = getListenerHolder(view);
                if (listenerHolder == null) return null;
                tarClass = listenerHolder.getClass();
            }

            synchronized (AdUtils.class) {
                if (onTouchListenerField == null) {
                    onTouchListenerField = findField(tarClass, decodeString(146, '\0', 16).intern());
                }
            }

            return (View.OnTouchListener)onTouchListenerField.get(listenerHolder);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Get the {@link MediaPlayer} instance associated with a {@link VideoView} instance.
     *
     * @param videoView is the target view.
     *
     * @return the player instance.
     */
    public static MediaPlayer getVideoViewPlayer(VideoView videoView) {
        try {
            Field playerField = findField(VideoView.class, decodeString(162, '\0', 12).intern());
            if (playerField != null) {
                return (MediaPlayer) playerField.get(videoView);
            }
        }
        catch (Exception ex) {
            ErrorLogger.logException(decodeString(83, '\u0ea5', 12).intern(),
                    decodeString(174, '\u6f06', 23).intern(), ex);
        }

        return null;
    }

    /**
     * Set a callback handler for the info event of a {@link MediaPlayer}.
     *
     * @param player  is the target player
     * @param handler is the handler to install.
     */
    public static void setInfoListener(MediaPlayer player, MediaInfoListener.InfoHandler handler) {
        try {
            Field infoListenerField = findField(MediaPlayer.class, decodeString(197, '\0', 15).intern());
            MediaPlayer.OnInfoListener curListener = (MediaPlayer.OnInfoListener)
                    infoListenerField.get(player);

            // Only wrap when the current listener is not already a wrapper
            if (!(curListener instanceof MediaInfoListener)) {
                infoListenerField.set(player, new MediaInfoListener(curListener, handler));
            }
        }
        catch (Exception ex) {
            ErrorLogger.logException(decodeString(83, '\u0ea5', 12).intern(),
                    decodeString(212, '\0', 35).intern(), ex);
        }
    }

    /**
     * Set a callback handler for the completion event of a {@link MediaPlayer}.
     *
     * @param player  is the target player
     * @param handler is the handler to install.
     */
    public static void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback handler) {
        try {
            Field complListenerField = findField(MediaPlayer.class, decodeString(247, '\ucb2c', 21).intern());
            MediaPlayer.OnCompletionListener curListener = (MediaPlayer.OnCompletionListener)
                    complListenerField.get(player);

            // Only wrap when the current listener is not already a wrapper
            if (!(curListener instanceof CompletionListenerWrapper)) {
                complListenerField.set(player, new CompletionListenerWrapper(curListener, handler));
            }
        }
        catch (Exception ex) {
            ErrorLogger.logException(decodeString(83, '\u0ea5', 12).intern(),
                    decodeString(268, '\u1840', 41).intern(), ex);
        }
    }

    /**
     * Set a callback handler for the prepared event of a {@link MediaPlayer}.
     *
     * @param player  is the target player
     * @param handler is the handler to install.
     */
    public static void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback handler) {
        try {
            Field preparedListenerField = findField(MediaPlayer.class, decodeString(309, '\u5fa2', 19).intern());
            MediaPlayer.OnPreparedListener curListener = (MediaPlayer.OnPreparedListener)
                    preparedListenerField.get(player);

            // Only wrap when the current listener is not already a wrapper
            if (!(curListener instanceof PreparedListenerWrapper)) {
                preparedListenerField.set(player, new PreparedListenerWrapper(curListener, handler));
            }
        }
        catch (Exception ex) {
            ErrorLogger.logException(decodeString(83, '\u0ea5', 12).intern(),
                    decodeString(328, '\uf856', 39).intern(), ex);
        }
    }

    /**
     * Set a callback handler for the seek-complete event of a {@link MediaPlayer}.
     *
     * @param player  is the target player
     * @param handler is the handler to install.
     */
    public static void setSeekCompleteListener(MediaPlayer player, SeekCompleteListenerWrapper.SeekCompleteCallback handler) {
        try {
            Field seekCompleteListenerField = findField(MediaPlayer.class, decodeString(367, '\uef93', 23).intern());
            MediaPlayer.OnSeekCompleteListener curListener = (MediaPlayer.OnSeekCompleteListener)
                    seekCompleteListenerField.get(player);

            // Only wrap when the current listener is not already a wrapper
            if (!(curListener instanceof SeekCompleteListenerWrapper)) {
                seekCompleteListenerField.set(player, new SeekCompleteListenerWrapper(curListener, handler));
            }
        }
        catch (Exception ex) {
            ErrorLogger.logException(decodeString(83, '\u0ea5', 12).intern(),
                    decodeString(390, '\u8865', 38).intern(), ex);
        }
    }

    private static List<View> readViewList(Class tarClass, Object tarInstance) throws Exception {
        if (listenersField == null) {
            listenersField = tarClass.getDeclaredField(decodeString(428, '\udfff', 6).intern());
            listenersField.setAccessible(true);
        }

        final Object viewList = listenersField.get(tarInstance);

        if (viewList instanceof List) {
            return (List<View>)listenersField.get(tarInstance);
        }
        else if (viewList instanceof View[]) {
            return Arrays.asList((View[]) listenersField.get(tarInstance));
        }

        return new ArrayList();
    }

    private static Object getListenerHolder(View view) {
        try {
            synchronized (AdUtils.class) {
                if (listenerHolderField == null) {
                    listenerHolderField = findField(View.class, decodeString(434, '\0', 13).intern());
                }
            }
            return listenerHolderField.get(view);
        }
        catch (Exception ex) {
            return null;
        }
    }

    private static Field findField(Class tarClass, String fname) {
        Field found = null;
        try {
            found = tarClass.getDeclaredField(fname);
            found.setAccessible(true);
        }
        catch (Exception ex) {
            ErrorLogger.logException(decodeString(83, '\u0ea5', 12).intern(),
                    decodeString(447, '\0', 25).intern(), ex);
            return null;
        }
        return found;
    }

    private static char[] decodeKey = {};
    private static long decodeSeed = 4580497425902627324L;

    // Each output char is the key char XOR-ed with the seed times its index and with the salt.
    private static String decodeString(int offset, char salt, int stringLength) {
        char[] out = new char[stringLength];

        for (int i = 0; i < stringLength; ++i)
        {
            out[i] = (char) (decodeKey[offset + i] ^ decodeSeed * i ^ salt);
        }

        return new String(out);
    }
}
