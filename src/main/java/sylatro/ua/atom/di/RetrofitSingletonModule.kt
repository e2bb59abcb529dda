/*
 * Builds the networking stack. It provides one Moshi, an OkHttpClient taken from HttpClient, and
 * one Retrofit bound to BuildConfig.BACKEND_URL, from which each API interface is created. Every
 * binding is @Singleton, so all repositories share the same client and the same converter.
 */
package sylatro.ua.atom.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sylatro.ua.atom.BuildConfig
import sylatro.ua.atom.data.app.AppApi
import sylatro.ua.atom.data.map.MapApi
import sylatro.ua.atom.data.payment.PaymentApi
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentApi
import sylatro.ua.atom.data.ridehistory.RideHistoryApi
import sylatro.ua.atom.data.subscription.SubscriptionApi
import sylatro.ua.atom.data.tutorial.TutorialApi
import sylatro.ua.atom.data.user.UserApi
import sylatro.ua.atom.data.vehicle.VehicleApi
import sylatro.ua.atom.network.HttpClient

@Module
@InstallIn(SingletonComponent::class)
object RetrofitSingletonModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    @Provides
    @Singleton
    fun provideOkHttpClient(httpClient: HttpClient): OkHttpClient = httpClient.okHttpClient

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BACKEND_URL)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @Singleton
    fun provideAppApi(retrofit: Retrofit): AppApi = retrofit.create(AppApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideMapApi(retrofit: Retrofit): MapApi = retrofit.create(MapApi::class.java)

    @Provides
    @Singleton
    fun provideVehicleApi(retrofit: Retrofit): VehicleApi = retrofit.create(VehicleApi::class.java)

    @Provides
    @Singleton
    fun provideRideHistoryApi(retrofit: Retrofit): RideHistoryApi = retrofit.create(RideHistoryApi::class.java)

    @Provides
    @Singleton
    fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

    @Provides
    @Singleton
    fun provideTutorialApi(retrofit: Retrofit): TutorialApi = retrofit.create(TutorialApi::class.java)

    @Provides
    @Singleton
    fun provideCustomPaymentApi(retrofit: Retrofit): CustomPaymentApi = retrofit.create(CustomPaymentApi::class.java)

    @Provides
    @Singleton
    fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)
}
