/*
 * Dagger module that builds the networking graph as singletons: the token interceptor feeds the
 * OkHttpClient, and that client, with the converter and call adapter factories, builds the
 * @ApiRetrofit instance from which ApiServices is created.
 */
package com.pridario.cambiemos.android.di;

import com.google.gson.GsonBuilder;
import com.pridario.cambiemos.android.JoinHelpApplication;
import com.pridario.cambiemos.android.data.network.AnnotationExclusionStrategy;
import com.pridario.cambiemos.android.data.network.ApiServices;
import com.pridario.cambiemos.android.data.network.NullOrEmptyConverterFactory;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *
 * This class is responsible for managing the services and configuration for them
 */
@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    @ApiRetrofit
    Retrofit provideApiRetrofit(@BaseUrl String baseUrl,
                                GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory, OkHttpClient okHttpClient,NullOrEmptyConverterFactory  converterFactory) {
        // Retrofit asks converter factories in the order they were added, so
        // NullOrEmptyConverterFactory gets the first chance at each body before Gson.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .client(okHttpClient);

        return builder.build();

    }

    @Provides
    @Singleton
    ApiServices provideApiServices (@ApiRetrofit Retrofit retrofit){
        // Retrofit creates the ApiServices implementation, and its calls run through the client
        // and interceptor provided here.
        return retrofit.create(ApiServices.class);
    }

    @Provides
    @Singleton
    NullOrEmptyConverterFactory provideNullOnEmptyConverterFactory(){
        return new NullOrEmptyConverterFactory();
    }


    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory(){
        // Uses the same AnnotationExclusionStrategy as the Gson built in the interceptor's
        // backgroundLogin.
        return GsonConverterFactory.create(new GsonBuilder()
                .setExclusionStrategies(new AnnotationExclusionStrategy())
                .create());
    }


    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory(){
        // Lets service methods return RxJava 2 types.
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    MyServiceRequestInterceptor provideMyServiceInterceptor (@BaseUrl String baseUrl,JoinHelpApplication application, @PreferenceInfo String prefFileName) {
        // One instance for the app, so the in-memory session token is shared by every request on
        // the client below.
        return new MyServiceRequestInterceptor(baseUrl,application,prefFileName);
    }


    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(MyServiceRequestInterceptor interceptor) {
        // Only the connect timeout is set, to 10 seconds; read and write timeouts keep OkHttp's
        // defaults.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)

                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
    }


}
