/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package com.anchorfree.sdk;

/** What the VPN notification shows, and on which channel. */
public final class NotificationConfig {
    public final String title;
    public final String channelId;

    private NotificationConfig(Builder builder) {
        this.title = builder.title;
        this.channelId = builder.channelId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String title;
        private String channelId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(this);
        }
    }
}
