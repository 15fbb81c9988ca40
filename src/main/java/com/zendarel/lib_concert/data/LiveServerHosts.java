/*
 * Holds a hosts answer as three optional stream parts plus the rate list and the default rate.
 * Each part is its own Serializable holder, so one part can be put in a Bundle or Intent without
 * the whole answer.
 */
package com.zendarel.lib_concert.data;

import com.zendarel.android.entity.NetResult;

import java.io.Serializable;

/**
 * The hosts answer: where and how to play a concert (or one of its angles) at one rate. Code
 * "000000" is success and "200004" means no copyright in the user's region.
 */
public class LiveServerHosts extends NetResult {

    /**
     * Each of the three parts is null when the answer leaves it out, so check it before reading
     * from it.
     */
    private Hosts hosts;
    private VrHost vrHost;
    private AudioHost audioHost;
    /** The rate levels offered, comma separated, e.g. "1,2,3,4". */
    private String liveRateFormat;
    /** The rate level chosen when none was asked for. */
    private String defaultRateFormat;

    public Hosts getHosts() {
        return hosts;
    }

    public VrHost getVrHost() {
        return vrHost;
    }

    public AudioHost getAudioHost() {
        return audioHost;
    }

    public String getLiveRateFormat() {
        return liveRateFormat;
    }

    public String getDefaultRateFormat() {
        return defaultRateFormat;
    }

    /** The stream: its type ("" nothing, "02" a picture, "06" an H5 page, else video), address and rate. */
    public static class Hosts implements Serializable {
        private String liveHostType;
        private String liveHostAddr;
        /**
         * Kept per stream, so the video and VR parts each carry their own rate level.
         */
        private String rateLevel;

        public String getLiveHostType() {
            return liveHostType;
        }

        public String getLiveHostAddr() {
            return liveHostAddr;
        }

        public String getRateLevel() {
            return rateLevel;
        }
    }

    /** The VR stream, if the concert has one; vrLimit 0 free, 1 login, 2 platinum member. */
    public static class VrHost implements Serializable {
        /**
         * Public fields, read and written directly; only the rate level goes through a getter.
         */
        public String vrliveId;
        public int vrLimit;
        private String rateLevel;

        public String getRateLevel() {
            return rateLevel;
        }
    }

    /** The audio-only stream of a live concert. */
    public static class AudioHost implements Serializable {
        /**
         * Only an address: unlike Hosts, it has no type and no rate level.
         */
        private String liveHostAddr;

        public String getLiveHostAddr() {
            return liveHostAddr;
        }
    }
}
