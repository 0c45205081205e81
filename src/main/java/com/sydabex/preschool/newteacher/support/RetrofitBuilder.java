package com.sydabex.preschool.newteacher.support;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the school server, with Gson for the JSON beans. The instance
 * is kept and rebuilt only when the base URL changes.
 */
public class RetrofitBuilder {

    private static RetrofitBuilder instance;

    Retrofit m_retrofit;
    String m_baseUrl;

    public static synchronized RetrofitBuilder getInstance() {
        if (instance == null) {
            instance = new RetrofitBuilder();
        }
        return instance;
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        if (m_retrofit == null || !baseUrl.equals(m_baseUrl)) {
            m_retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            m_baseUrl = baseUrl;
        }
        return m_retrofit;
    }
}
