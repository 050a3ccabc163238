/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import e.b.g.a7.a.c_2;

/** What a VPN session is started with. */
public final class SessionConfig {
    public final String reason;
    public final List<String> transports;
    public final String transport;
    public final String country;
    public final List<c_2> bypassRules;

    private SessionConfig(b builder) {
        this.reason = builder.d;
        this.transports = new ArrayList<>(builder.n);
        this.transport = builder.h;
        this.country = builder.e_3;
        this.bypassRules = new ArrayList<>(builder.b);
    }

    public static final class b {
        /** The reason the session starts. */
        public String d;
        /** The transports to try. */
        public final List<String> n = new ArrayList<>();
        /** The transport to start with. */
        public String h;
        /** The country of the server. */
        public String e_3;
        /** Rules for traffic that bypasses the VPN. */
        public final List<c_2> b = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
