package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * Body of POST v1/addRecordNovedad: {"id": notification id, "type": "NOVEDAD"}.
 */
public class ShareRecordDTO {
    private Integer id;
    private String type;

    public ShareRecordDTO(Integer id, String type) {
        this.id = id;
        this.type = type;
    }
}
