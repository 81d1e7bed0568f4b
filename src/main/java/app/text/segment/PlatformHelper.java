/*
 * Static wrappers around Android platform calls from newer API levels, gathered so callers can
 * reach them through one class. TextRunSegmentFinder uses the two text-run cursor wrappers,
 * passing the whole text as the shaping context. The other wrappers set a notification delegate,
 * bind a service through an executor, adjust system bar contrast and enable TLS session tickets.
 */
package app.text.segment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ssl.SSLSockets;
import android.view.Window;

import apiRetrofit.AudioCallback;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformHelper {
    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        // A null delegate removes any delegate set earlier.
        manager.setNotificationDelegate((String) null);
    }
    
    public static boolean bindServiceCompat(
            Context context,
            Intent intent,
            ServiceConnection connection,
            int flags,
            Executor executor) {
        // The platform method takes flags and executor before the connection; it returns whether
        // the bind request was accepted.
        return context.bindService(intent, flags, executor, connection);
    }

    public static void relaxStatusBarContrast(Window window) {
        // false stops the system from enforcing contrast behind the status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Enables TLS session tickets on this socket so later handshakes can resume a session.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static int precedingRunCursor(
            AudioCallback layout, CharSequence text, int count, int offset) {
        // The context runs from 0 to count. With count as the text length, as TextRunSegmentFinder
        // passes, text "abc" gives context [0, 3).
        int contextStart = 0;
        // 2 is Paint.CURSOR_BEFORE
        return layout.getTextRunCursor(
                text, contextStart, count, false, offset, 2);
    }

    /**
     * Same lookup in the other direction; false means the run is treated as left-to-right.
     */
    public static int followingRunCursor(
            AudioCallback layout, CharSequence text, int count, int offset) {
        int contextStart = 0;
        // 0 is Paint.CURSOR_AFTER
        return layout.getTextRunCursor(
                text, contextStart, count, false, offset, 0);
    }
}
