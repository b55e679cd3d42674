/*
 * Formats durations as clock text with Locale.US, so the digits stay ASCII whatever the device
 * locale is.
 */
package crystal.maxmedia.vplayer.adapter;

import java.util.Locale;

public class Bluechip_Utilities {

    /**
     * A duration as m:ss, or h:mm:ss from an hour up: 65000 gives "1:05", 3723000 "1:02:03".
     */
    public String milliSecondsToTimer(long milliseconds) {
        // Integer division drops the remainder, so 999 ms gives "0:00".
        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
