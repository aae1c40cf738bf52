package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * One media item of a notification: {"id": int, "url": string, "preview": string}. preview is the
 * thumbnail image.
 */
public class Media {
    private Integer id;
    private String url;
    private String preview;

    public Media(Integer id, String url, String preview) {
        this.id = id;
        this.url = url;
        this.preview = preview;
    }

    public String getUrl() {
        return url;
    }

    public String getPreview() {
        return preview;
    }
}
