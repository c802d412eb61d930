/*
 * Holds five upload credential strings in public fields; the getters return those fields
 * unchanged, so the fields and the getters always agree.
 */
package com.example.tanwanmaoproject.bean;

import java.io.Serializable;

/**
 * Temporary upload credentials for the file storage, named as the JSON sends them. Readable both
 * as the fields and through the getters.
 */
public class StsTokenBean implements Serializable {
    /**
     * Java leaves these null until something assigns them, and nothing here does, so every getter
     * can return null.
     */
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String EndPoint;
    public String BucketName;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getEndPoint() {
        return EndPoint;
    }

    public String getBucketName() {
        return BucketName;
    }
}
