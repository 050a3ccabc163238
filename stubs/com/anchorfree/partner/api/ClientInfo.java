/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package com.anchorfree.partner.api;

/** The partner backend the client talks to: its base URL and carrier id. */
public final class ClientInfo {
    public final String baseUrl;
    public final String carrierId;

    private ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static b newBuilder() {
        return new b();
    }

    public static final class b {
        private String baseUrl;
        private String carrierId;

        public void a(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void c(String carrierId) {
            this.carrierId = carrierId;
        }

        public ClientInfo b() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
