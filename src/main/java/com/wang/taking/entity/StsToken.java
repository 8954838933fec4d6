/*
 * Holds a set of temporary credentials: access key id, access key secret, security token and an
 * expiration string.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class StsToken implements Serializable {

    private String accessKeyId;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    private String accessKeySecret;

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    private String securityToken;

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * Kept as raw text. Nothing here parses it or compares it with the current time, so expiry has
     * to be checked before the credentials are used.
     */
    private String expiration;

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
