/*
 * Holds three enums whose number in an event is the ordinal. Because of this, reordering constants
 * or inserting one before the end changes the numbers that get sent.
 */
package com.dralatec.traceback;

/**
 * The kinds of ads, advertiser ids and creatives that the SDK reports; each value goes
 * into an event as its number.
 */
public final class Advertising {

    public enum AdType {
        UNKNOWN, RICH_MEDIA, INTERSTITIAL, APP_WALL, VIDEO, REWARDED_VIDEO, NATIVE, BANNER, OFFER_WALL,
        NATIVE_HTML, EXTERNAL, REWARDED, INTERACTIVE;

        public int getValue() {
            return ordinal();
        }

        /**
         * Maps a number back to its type; anything out of range, such as -1 or 13, becomes
         * UNKNOWN.
         */
        public static AdType fromInt(int value) {
            AdType[] types = values();
            return value >= 0 && value < types.length ? types[value] : UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        UNKNOWN, DOMAIN, PACKAGE_NAME, AMAZON_ID, ITUNES_ID, APP_NAME, DIRECT;

        public int getValue() {
            return ordinal();
        }
    }

    public enum CreativeType {
        UNKNOWN, IMAGE, HTML, VIDEO, PLAYABLE, WEBPAGE, STATIC, CAROUSEL;

        public int getValue() {
            return ordinal();
        }
    }
}
