/*
 * Stand-in for the TVs that the host app's casting part (pelmezo.mobilemusic.dlna) finds on the
 * local network: a plain stand-in device, no network. search() finds the TVs that the setting
 * "concert.cast.devices" names (comma-separated; unset: one stand-in TV; empty: none). A TV
 * connects at once and "plays" the address it is given: it keeps it and decodes nothing.
 */
package pelmezo.mobilemusic.dlna;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DlnaDevice {
    public static final String DEVICES_PROPERTY = "concert.cast.devices";
    private static final Map<String, DlnaDevice> DEVICES = new LinkedHashMap<>();

    private final String mName;
    private volatile String mPlayingUrl;

    private DlnaDevice(String name) {
        mName = name;
    }

    public static synchronized List<DlnaDevice> search() {
        List<DlnaDevice> found = new ArrayList<>();
        for (String name : System.getProperty(DEVICES_PROPERTY, "客厅的电视").split(",")) {
            if (!name.trim().isEmpty()) {
                DlnaDevice device = DEVICES.get(name.trim());
                if (device == null) {
                    device = new DlnaDevice(name.trim());
                    DEVICES.put(device.mName, device);
                }
                found.add(device);
            }
        }
        return found;
    }

    public String getName() {
        return mName;
    }

    public boolean connect() {
        return true;
    }

    /** Starts playing the address; false for none. */
    public boolean play(String url) {
        mPlayingUrl = url == null || url.isEmpty() ? null : url;
        return mPlayingUrl != null;
    }

    public void stop() {
        mPlayingUrl = null;
    }

    /** The address the TV plays, or null when it plays nothing. */
    public String getPlayingUrl() {
        return mPlayingUrl;
    }
}
