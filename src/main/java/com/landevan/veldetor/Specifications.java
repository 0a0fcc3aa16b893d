/*
 * Parsed view of a message payload map that adds notification fields to those
 * VeldetorSpecifications reads. All values are pulled out once in the constructor through
 * unwrapInteger, unwrapString and isTrue, then exposed through getters. hasIcon, hasImage and
 * hasSound treat the literal string "Unknown" as meaning absent.
 */
package com.landevan.veldetor;

import java.util.Map;

public class Specifications extends VeldetorSpecifications {
    private final int messageId;
    private final int source;
    private final String icon;
    private final String image;
    private final String sound;
    private final String title;
    private final String body;
    private final String summary;
    private final String priority;
    private final boolean vibration;
    private final String ledColor;
    private final String imageUrl;
    private final String soundUrl;
    private final String iconUrl;

    /**
     * Keys must match the payload exactly, and their casing differs: "led_color" uses snake case
     * while "imageUrl", "soundUrl" and "iconUrl" use camel case.
     */
    Specifications(Map payload) {
        super(payload);
        messageId = unwrapInteger(payload, "id");
        source = unwrapInteger(payload, "source");
        icon = unwrapString(payload, "icon");
        image = unwrapString(payload, "image");
        sound = unwrapString(payload, "sound");
        title = unwrapString(payload, "title");
        body = unwrapString(payload, "body");
        summary = unwrapString(payload, "summary");
        priority = unwrapString(payload, "priority");
        vibration = isTrue(payload, "vibration");
        ledColor = unwrapString(payload, "led_color");
        imageUrl = unwrapString(payload, "imageUrl");
        soundUrl = unwrapString(payload, "soundUrl");
        iconUrl = unwrapString(payload, "iconUrl");
    }

    String getIcon() {
        return icon;
    }

    String getIconUrl() {
        return iconUrl;
    }

    String getImage() {
        return image;
    }

    String getImageUrl() {
        return imageUrl;
    }

    String getLedColor() {
        return ledColor;
    }

    String getPriority() {
        return priority;
    }

    String getSound() {
        return sound;
    }

    public String getBody() {
        return body;
    }

    public int getId() {
        return messageId;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    String getSoundUrl() {
        return soundUrl;
    }

    int getSource() {
        return source;
    }

    public boolean isInbox() {
        // Message types 1 and 2 both count as inbox messages; any other type does not.
        return getMessageType() == 1 || getMessageType() == 2;
    }

    boolean hasIcon() {
        // Any value other than the literal "Unknown", including an empty string, counts as
        // present.
        return !icon.equals("Unknown");
    }

    boolean hasImage() {
        return !image.equals("Unknown");
    }

    boolean hasSound() {
        return !sound.equals("Unknown");
    }

    boolean isVibrationEnabled() {
        return vibration;
    }
}
