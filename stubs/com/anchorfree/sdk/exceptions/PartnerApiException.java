/* Stand-in for the VPN SDK, which no registry here serves: see README. */
package com.anchorfree.sdk.exceptions;

/** An error answer of the partner backend; its content names the error. */
public class PartnerApiException extends Exception {
    private final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
