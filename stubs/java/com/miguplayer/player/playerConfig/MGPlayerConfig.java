/*
 * Stand-in for the player SDK's settings (com.miguplayer.player.playerConfig.MGPlayerConfig): a
 * plain stand-in. It holds the properties a player is configured with; the renderer stand-in
 * decodes nothing, so none of them changes what it does.
 */
package com.miguplayer.player.playerConfig;

public class MGPlayerConfig {
    public static class PlayerPropertyConfig {
        public int addrFamilyPriority;
        public String hlsKeyPath;
        public boolean httpKeepAlive;
        public boolean isHwDecoder;
        public boolean hlsQuickStart;
    }

    private final PlayerPropertyConfig mPropertyConfig = new PlayerPropertyConfig();

    public PlayerPropertyConfig getPlayerPropertyConfig() {
        return mPropertyConfig;
    }
}
