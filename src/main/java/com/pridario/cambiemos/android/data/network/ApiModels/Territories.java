/*
 * Wraps the territory list of a search reply; Gson fills it from the key hydra:member, and when
 * that key is absent getHydraMember returns null.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Territory search result: {"hydra:member": [HydraMember]}.
 */
public class Territories {
    @SerializedName("hydra:member")
    private List<HydraMember> hydraMember;

    public List<HydraMember> getHydraMember() {
        return hydraMember;
    }
}
