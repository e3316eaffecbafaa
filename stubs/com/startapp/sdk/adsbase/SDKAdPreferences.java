// Stands in for the StartApp ad SDK's targeting preferences; nothing is sent.
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {

    public enum Gender { FEMALE }

    /**
     * Both setters ignore their argument and only return this, while the real class keeps age and
     * gender for ad targeting.
     */
    public SDKAdPreferences setAge(int age) {
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        return this;
    }
}
