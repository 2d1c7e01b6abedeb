package locations

import airquality.AirQualityFetcher
import alerts.AlertsCache
import alerts.AlertsFormat
import alerts.AlertsModule
import alerts.AlertsProvider
import alerts.AlertsSource
import alerts.AlertsStore
import alerts.DailyForecastSelector
import app.data.repository.ForecastCloudDataSource
import app.data.repository.WeatherRepositoryImpl
import app.shape.WeatherHelper
import assembly.WeatherAssembler
import cache.WeatherCacheImpl
import cache.WeatherRecordWriter
import cachealerts.AlertsCacheMapper
import cachemapping.CacheMapper
import com.github.obnevio.simpleweather.data.airquality.AirQualityService
import com.github.obnevio.simpleweather.data.weather.cloud.ForecastService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import converters.WeatherConverter
import database.RealmProvider
import dispatch.CoroutineDispatchers
import format.ValueFormatter
import holders.PairHolder
import holders.TripleHolder
import http.ServerSetting
import indices.WeatherIndexMapper
import io.realm.Realm
import io.realm.RealmConfiguration
import mapper.ListMapper
import mapper.MapperInput
import mapping.DefaultMapper
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The weather graph as SingletonSwitchingProvider cases 2-7 build it, until AppComponentImpl exists. */
class WeatherGraph {
    val cache: WeatherCacheImpl
    val repository: LocationsRepositoryImpl

    init {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        val retrofit = Retrofit.Builder().baseUrl("https://api.open-meteo.com/").client(ServerSetting.client())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build()
        val weatherRepository = WeatherRepositoryImpl(
            ForecastCloudDataSource(retrofit.create(ForecastService::class.java)),
            AirQualityFetcher(retrofit.create(AirQualityService::class.java)),
            weathermapping.WeatherMapper(
                DefaultMapper(), DefaultMapper(), DefaultMapper(), AlertsFormat(), AlertsStore(WeatherHelper()),
                AlertsModule(DefaultMapper(), WeatherHelper()), WeatherHelper(),
            ),
            CoroutineDispatchers(), WeatherHelper(),
        )
        val lists = CacheMapper(ListMapper(DefaultMapper(), null as Any?), ListMapper(DefaultMapper(), 0), ListMapper(ListMapper(DefaultMapper())))
        val writer = WeatherRecordWriter(lists, AlertsCacheMapper(DefaultMapper()))
        cache = WeatherCacheImpl(RealmProvider(), TripleHolder(DefaultMapper(), writer, DefaultMapper()), CoroutineDispatchers())
        val assembler = WeatherAssembler(
            ListMapper(ListMapper(MapperInput()), 0), DefaultMapper(), DefaultMapper(),
            AlertsProvider(AlertsFormat(), AlertsCache(), AlertsSource(DefaultMapper())), DailyForecastSelector(ValueFormatter(), 0),
        )
        repository = LocationsRepositoryImpl(
            cache, weatherRepository, PairHolder(WeatherConverter(), assembler), WeatherIndexMapper(),
            DailyForecastSelector(ValueFormatter(), 2),
        )
    }
}
