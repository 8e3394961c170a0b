/*
 * Declares one Retrofit POST call that fetches a JSON resource and parses it into an adModel.
 */
package com.ixrevel.myworkshift.utils;

import retrofit2.Call;
import retrofit2.http.POST;

public interface APIService {

    @POST("/sampleid/srgroupapps/workshiftsrgroup/srgroupworkshift.json")
    Call<adModel> readJson();
}
