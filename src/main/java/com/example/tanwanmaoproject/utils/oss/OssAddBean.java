/*
 * Pairs a local path with its uploaded address; OssUtil builds one per file, in upload order.
 */
package com.example.tanwanmaoproject.utils.oss;

/**
 * One uploaded file: the local path it was read from and the address of the stored object.
 */
public class OssAddBean {
    public String path;
    public String url;

    public OssAddBean(String path, String url) {
        this.path = path;
        this.url = url;
    }
}
