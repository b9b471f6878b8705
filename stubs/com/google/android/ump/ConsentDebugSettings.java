/*
 * Stand-in for the User Messaging Platform's com.google.android.ump.ConsentDebugSettings (consent
 * SDK, not rebuilt): debug settings are taken and have no effect; consent is never required here.
 */
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {

    public static final class DebugGeography {
        private DebugGeography() {
        }

        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
